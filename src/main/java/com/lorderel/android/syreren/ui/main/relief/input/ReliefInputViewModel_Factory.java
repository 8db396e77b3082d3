/*
 * Builds ReliefInputViewModel from a timing supplied by the caller, plus an API repository and a
 * Google Fit repository drawn from providers. get(int) takes the timing at call time, so one
 * factory can produce view models for different timings. Both repositories are fetched from their
 * providers on every call.
 */
package com.lorderel.android.syreren.ui.main.relief.input;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository;

import javax.inject.Provider;

public final class ReliefInputViewModel_Factory {
  private final Provider<ApiSyrerenRepository> repositoryProvider;

  private final Provider<GoogleFitRepository> googleFitProvider;

  public ReliefInputViewModel_Factory(Provider<ApiSyrerenRepository> repositoryProvider,
      Provider<GoogleFitRepository> googleFitProvider) {
    this.repositoryProvider = repositoryProvider;
    this.googleFitProvider = googleFitProvider;
  }

  public ReliefInputViewModel get(int timing) {
    // The timing comes first, followed by the two provided repositories, matching the
    // constructor's parameter order.
    return newInstance(timing, repositoryProvider.get(), googleFitProvider.get());
  }

  public static ReliefInputViewModel newInstance(int timing, ApiSyrerenRepository repository,
      GoogleFitRepository googleFitRepository) {
    return new ReliefInputViewModel(timing, repository, googleFitRepository);
  }
}

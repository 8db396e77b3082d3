/*
 * Builds KonaFuuniViewModel for Dagger: get() pulls a repository from the stored Provider and
 * passes it to newInstance, so each call returns a new view model.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KonaFuuniViewModel_Factory implements Factory {
  /**
   * Supplies the repository; get() casts its result to ApiSyrerenRepository.
   */
  private Provider repositoryProvider;

  public KonaFuuniViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KonaFuuniViewModel get() {
    return newInstance((ApiSyrerenRepository) repositoryProvider.get());
  }

  /**
   * Constructs the view model straight from a repository, for callers that already hold one and
   * have no Provider.
   */
  public static KonaFuuniViewModel newInstance(ApiSyrerenRepository repository) {
    return new KonaFuuniViewModel(repository);
  }
}

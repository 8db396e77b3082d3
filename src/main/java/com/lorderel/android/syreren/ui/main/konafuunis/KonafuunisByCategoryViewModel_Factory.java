/*
 * Creates KonafuunisByCategoryViewModel for Dagger. get() reads a repository from the stored
 * Provider, casts it to ApiSyrerenRepository and hands it to newInstance, which returns a new view
 * model on every call.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KonafuunisByCategoryViewModel_Factory implements Factory {
  /**
   * Source of the repository; get() casts its result to ApiSyrerenRepository.
   */
  private Provider repositoryProvider;

  public KonafuunisByCategoryViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KonafuunisByCategoryViewModel get() {
    return newInstance((ApiSyrerenRepository) repositoryProvider.get());
  }

  /**
   * Builds the view model directly from a repository, so callers that already hold one need no
   * Provider.
   */
  public static KonafuunisByCategoryViewModel newInstance(ApiSyrerenRepository repository) {
    return new KonafuunisByCategoryViewModel(repository);
  }
}

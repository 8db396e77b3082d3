/*
 * Builds SearchFilterTimingViewModel instances from two providers, one for the general repository
 * and one for the search repository. On each call, get() draws from both and delegates to
 * newInstance.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterTimingViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider searchRepositoryProvider;

  public SearchFilterTimingViewModel_Factory(Provider repositoryProvider,
      Provider searchRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchFilterTimingViewModel get() {
    // Casts follow constructor-argument order: an ApiSyrerenRepository first, then an
    // ApiSearchRepository. A mismatch throws ClassCastException, and each call builds a new view
    // model.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(),
        (ApiSearchRepository) searchRepositoryProvider.get());
  }

  /**
   * Constructs the view model directly from ready arguments, so callers can skip the providers.
   * The arguments reach the constructor in the order they arrive.
   */
  public static SearchFilterTimingViewModel newInstance(ApiSyrerenRepository repository,
      ApiSearchRepository searchRepository) {
    return new SearchFilterTimingViewModel(repository, searchRepository);
  }
}

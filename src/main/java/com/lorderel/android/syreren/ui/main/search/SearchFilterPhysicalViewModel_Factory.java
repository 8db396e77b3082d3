/*
 * Builds SearchFilterPhysicalViewModel instances from three providers, which hold the general
 * repository, the search repository and an EventFlow. On every call, get() pulls a value from each
 * provider and hands all three to newInstance, which callers can also use directly with ready-made
 * arguments.
 */
package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import flows.EventFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFilterPhysicalViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider searchRepositoryProvider;

  private Provider dependencyProvider;

  public SearchFilterPhysicalViewModel_Factory(Provider repositoryProvider,
      Provider searchRepositoryProvider, Provider dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Provider results are cast in constructor-argument order, so a provider that yields the wrong
   * type throws ClassCastException. Each call returns a new view model.
   */
  @Override
  public SearchFilterPhysicalViewModel get() {
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(),
        (ApiSearchRepository) searchRepositoryProvider.get(), (EventFlow) dependencyProvider.get());
  }

  public static SearchFilterPhysicalViewModel newInstance(ApiSyrerenRepository repository,
      ApiSearchRepository searchRepository, EventFlow dependency) {
    return new SearchFilterPhysicalViewModel(repository, searchRepository, dependency);
  }
}

package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import flows.EventFlow;

import lp.b_2;

import yq.a_2;

public final class SearchFilterPhysicalViewModel_Factory implements b_2 {
  private a_2 repositoryProvider;

  private a_2 searchRepositoryProvider;

  private a_2 dependencyProvider;

  @Override
  public SearchFilterPhysicalViewModel get() {
    // Casts follow constructor-argument order; if providers are swapped, get() fails with
    // ClassCastException. Each call builds a new view model.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(),
        (ApiSearchRepository) searchRepositoryProvider.get(), (EventFlow) dependencyProvider.get());
  }

  public static SearchFilterPhysicalViewModel newInstance(ApiSyrerenRepository repository,
      ApiSearchRepository searchRepository, EventFlow dependency) {
    return new SearchFilterPhysicalViewModel(repository, searchRepository, dependency);
  }
}

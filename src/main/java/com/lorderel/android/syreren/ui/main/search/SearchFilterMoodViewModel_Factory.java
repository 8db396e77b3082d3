package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SearchFilterMoodViewModel; the provider's result must be an
 * ApiSyrerenRepository or the cast throws.
 */
public final class SearchFilterMoodViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  public SearchFilterMoodViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchFilterMoodViewModel get() {
    return newInstance((ApiSyrerenRepository) repositoryProvider.get());
  }

  public static SearchFilterMoodViewModel newInstance(ApiSyrerenRepository repository) {
    return new SearchFilterMoodViewModel(repository);
  }
}

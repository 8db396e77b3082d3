package com.lorderel.android.syreren.ui.main.search;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import lp.b_2;

import yq.a_2;

/**
 * Each get() builds a new SearchFilterMoodViewModel; the provider's result must be an
 * ApiSyrerenRepository or the cast throws.
 */
public final class SearchFilterMoodViewModel_Factory implements b_2 {
  private a_2 repositoryProvider;

  @Override
  public SearchFilterMoodViewModel get() {
    return newInstance((ApiSyrerenRepository) repositoryProvider.get());
  }

  public static SearchFilterMoodViewModel newInstance(ApiSyrerenRepository repository) {
    return new SearchFilterMoodViewModel(repository);
  }
}

package com.lorderel.android.syreren.ui.main.relief.weight.list;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import lp.b_2;

import app.datetime.ResourceHelper;

import yq.a_2;

/**
 * Each get() call builds a new WeightRecordsListViewModel from the values the two providers return
 * at that moment.
 */
public final class WeightRecordsListViewModel_Factory implements b_2 {
  private a_2 repositoryProvider;
  private a_2 resourceHelperProvider;

  @Override
  public WeightRecordsListViewModel get() {
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(),
        (ResourceHelper) resourceHelperProvider.get());
  }

  public static WeightRecordsListViewModel newInstance(ApiSyrerenRepository repository,
      ResourceHelper resourceHelper) {
    return new WeightRecordsListViewModel(repository, resourceHelper);
  }
}

/*
 * Builds WeightRecordsListViewModel from two providers. Each get() pulls a fresh repository and
 * resource helper and passes them to newInstance, so every call returns a new view model.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.list;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class WeightRecordsListViewModel_Factory implements Factory {
  private Provider repositoryProvider;
  private Provider resourceHelperProvider;


  public WeightRecordsListViewModel_Factory(Provider repositoryProvider,
      Provider resourceHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }
  @Override
  public WeightRecordsListViewModel get() {
    // The Provider fields are raw, so these casts are needed. A provider of the wrong type fails
    // here with ClassCastException.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(),
        (ResourceHelper) resourceHelperProvider.get());
  }

  public static WeightRecordsListViewModel newInstance(ApiSyrerenRepository repository,
      ResourceHelper resourceHelper) {
    return new WeightRecordsListViewModel(repository, resourceHelper);
  }
}

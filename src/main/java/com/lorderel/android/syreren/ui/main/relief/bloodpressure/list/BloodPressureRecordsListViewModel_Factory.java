/*
 * Builds a BloodPressureRecordsListViewModel from an API repository and a resource helper, each
 * taken from its own Provider. get() asks both providers again on every call, so whether instances
 * are shared depends on how those providers are scoped. newInstance lets a caller pass the two
 * objects directly without any providers.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure.list;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class BloodPressureRecordsListViewModel_Factory implements Factory {
  private final Provider<ApiSyrerenRepository> repositoryProvider;

  private final Provider<ResourceHelper> dependencyProvider;

  public BloodPressureRecordsListViewModel_Factory(
      Provider<ApiSyrerenRepository> repositoryProvider,
      Provider<ResourceHelper> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BloodPressureRecordsListViewModel get() {
    // Both providers are read on every call, the repository first; the arguments must stay in the
    // order the view model constructor takes them.
    return newInstance(repositoryProvider.get(), dependencyProvider.get());
  }

  public static BloodPressureRecordsListViewModel newInstance(ApiSyrerenRepository repository,
      ResourceHelper resourceUtil) {
    return new BloodPressureRecordsListViewModel(repository, resourceUtil);
  }
}

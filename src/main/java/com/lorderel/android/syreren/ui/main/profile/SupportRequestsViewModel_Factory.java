/*
 * Builds a SupportRequestsViewModel from two providers. Each get call reads both providers, casts
 * their values to ApiSyrerenRepository and ResourceHelper, and passes them to newInstance, which
 * calls the constructor, so every call returns a new instance. newInstance can be used directly
 * with ready dependencies.
 */
package com.lorderel.android.syreren.ui.main.profile;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportRequestsViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider viewModelFactoryProvider;

  public SupportRequestsViewModel_Factory(Provider repositoryProvider,
      Provider viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SupportRequestsViewModel get() {
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(), (ResourceHelper) viewModelFactoryProvider.get());
  }

  public static SupportRequestsViewModel newInstance(ApiSyrerenRepository repository,
      ResourceHelper viewModelFactory) {
    return new SupportRequestsViewModel(repository, viewModelFactory);
  }
}

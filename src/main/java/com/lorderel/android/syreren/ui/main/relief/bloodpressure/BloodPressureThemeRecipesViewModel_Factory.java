/*
 * Builds BloodPressureThemeRecipesViewModel from an ApiSearchRepository and a ResourceHelper, each
 * taken from its own provider.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure;

import app.datetime.ResourceHelper;

import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodPressureThemeRecipesViewModel_Factory implements Factory {
  private Provider<ApiSearchRepository> repositoryProvider;

  private Provider<ResourceHelper> dispatcherProvider;

  public BloodPressureThemeRecipesViewModel_Factory(
      Provider<ApiSearchRepository> repositoryProvider,
      Provider<ResourceHelper> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BloodPressureThemeRecipesViewModel get() {
    // Each call gets fresh values from both providers and returns a new view model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Builds the view model directly from values already at hand, without the providers.
   */
  public static BloodPressureThemeRecipesViewModel newInstance(ApiSearchRepository repository,
      ResourceHelper dispatcher) {
    return new BloodPressureThemeRecipesViewModel(repository, dispatcher);
  }
}

/*
 * Builds WeightDetailThemeRecipesViewModel instances from a repository provider and a
 * ResourceHelper provider. get reads both providers and passes their values, in order, to
 * newInstance, which calls the constructor.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightDetailThemeRecipesViewModel_Factory implements Factory<WeightDetailThemeRecipesViewModel> {
  private Provider<ApiSearchRepository> repositoryProvider;

  private Provider<ResourceHelper> dependencyProvider;

  public WeightDetailThemeRecipesViewModel_Factory(
      Provider<ApiSearchRepository> repositoryProvider,
      Provider<ResourceHelper> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WeightDetailThemeRecipesViewModel get() {
    // Each call asks both providers again and returns a new ViewModel, with no caching.
    return newInstance(repositoryProvider.get(), dependencyProvider.get());
  }

  public static WeightDetailThemeRecipesViewModel_Factory create(
      Provider<ApiSearchRepository> repositoryProvider,
      Provider<ResourceHelper> dependencyProvider) {
    return new WeightDetailThemeRecipesViewModel_Factory(repositoryProvider, dependencyProvider);
  }

  /**
   * Builds the ViewModel directly from ready values, skipping the providers.
   */
  public static WeightDetailThemeRecipesViewModel newInstance(ApiSearchRepository repository,
      ResourceHelper dependency) {
    return new WeightDetailThemeRecipesViewModel(repository, dependency);
  }
}

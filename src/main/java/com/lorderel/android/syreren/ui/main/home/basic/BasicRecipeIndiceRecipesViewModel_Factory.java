/*
 * Creates BasicRecipeIndiceRecipesViewModel objects from two providers. get() asks the repository
 * provider first, then the ResourceHelper provider, following Java's left-to-right argument order.
 * It passes both values to newInstance, which calls the constructor. Each get() therefore builds a
 * new view model.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicRecipeIndiceRecipesViewModel_Factory implements Factory<BasicRecipeIndiceRecipesViewModel> {
  private Provider<ApiSyrerenRepository> repositoryProvider;

  private Provider<ResourceHelper> handleProvider;

  public BasicRecipeIndiceRecipesViewModel_Factory(
      Provider<ApiSyrerenRepository> repositoryProvider, Provider<ResourceHelper> handleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public BasicRecipeIndiceRecipesViewModel get() {
    return newInstance(repositoryProvider.get(), handleProvider.get());
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static BasicRecipeIndiceRecipesViewModel newInstance(ApiSyrerenRepository repository,
      ResourceHelper resourceHelper) {
    return new BasicRecipeIndiceRecipesViewModel(repository, resourceHelper);
  }
}

/*
 * Creates BasicRecipeViewModel objects for Dagger. get() pulls an ApiSyrerenRepository and then a
 * ResourceHelper from the two stored providers, in argument order, and passes both to newInstance.
 * Each call therefore constructs a separate view model.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicRecipeViewModel_Factory implements Factory<BasicRecipeViewModel> {
  private Provider<ApiSyrerenRepository> repositoryProvider;

  private Provider<ResourceHelper> handleProvider;

  public BasicRecipeViewModel_Factory(Provider<ApiSyrerenRepository> repositoryProvider,
      Provider<ResourceHelper> handleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handleProvider = handleProvider;
  }

  /**
   * Static factory method that wraps both providers without asking either of them for a value yet.
   */
  public static BasicRecipeViewModel_Factory create(
      Provider<ApiSyrerenRepository> repositoryProvider, Provider<ResourceHelper> handleProvider) {
    return new BasicRecipeViewModel_Factory(repositoryProvider, handleProvider);
  }

  @Override
  public BasicRecipeViewModel get() {
    return newInstance(repositoryProvider.get(), handleProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build the view model directly.
   */
  public static BasicRecipeViewModel newInstance(ApiSyrerenRepository repository,
      ResourceHelper resourceHelper) {
    return new BasicRecipeViewModel(repository, resourceHelper);
  }
}

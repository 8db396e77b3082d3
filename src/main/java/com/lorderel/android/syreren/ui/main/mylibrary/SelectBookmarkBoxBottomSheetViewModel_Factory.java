/*
 * Dagger factory for SelectBookmarkBoxBottomSheetViewModel. create() wraps a recipe bookmark-box
 * repository provider and an analytics helper provider, and on every call get() resolves both and
 * builds a new view model through newInstance.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBookmarkBoxBottomSheetViewModel_Factory implements Factory<SelectBookmarkBoxBottomSheetViewModel> {
  private Provider<RecipeBookmarkBoxRepository> repositoryProvider;

  private Provider<FirebaseAnalyticsHelper> helperProvider;

  public SelectBookmarkBoxBottomSheetViewModel_Factory(
      Provider<RecipeBookmarkBoxRepository> repositoryProvider,
      Provider<FirebaseAnalyticsHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Static alternative to the constructor that takes the same two providers in the same order.
   */
  public static SelectBookmarkBoxBottomSheetViewModel_Factory create(
      Provider<RecipeBookmarkBoxRepository> repositoryProvider,
      Provider<FirebaseAnalyticsHelper> helperProvider) {
    return new SelectBookmarkBoxBottomSheetViewModel_Factory(repositoryProvider, helperProvider);
  }

  @Override
  public SelectBookmarkBoxBottomSheetViewModel get() {
    return newInstance(repositoryProvider.get(), helperProvider.get());
  }

  /**
   * Direct construction path for callers that already hold both dependencies, without using the
   * providers.
   */
  public static SelectBookmarkBoxBottomSheetViewModel newInstance(
      RecipeBookmarkBoxRepository recipeRepository, FirebaseAnalyticsHelper analyticsHelper) {
    return new SelectBookmarkBoxBottomSheetViewModel(recipeRepository, analyticsHelper);
  }
}

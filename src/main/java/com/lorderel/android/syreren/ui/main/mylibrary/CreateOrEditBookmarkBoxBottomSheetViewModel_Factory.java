/*
 * Dagger factory for CreateOrEditBookmarkBoxBottomSheetViewModel that holds a recipe bookmark-box
 * repository provider and a menu bookmark-box repository provider. Each get() resolves both and
 * builds a new view model through newInstance.
 */
package com.lorderel.android.syreren.ui.main.mylibrary;

import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrEditBookmarkBoxBottomSheetViewModel_Factory implements Factory<CreateOrEditBookmarkBoxBottomSheetViewModel> {
  private Provider<RecipeBookmarkBoxRepository> recipeRepositoryProvider;

  private Provider<MenuBookmarkBoxRepository> menuRepositoryProvider;

  public CreateOrEditBookmarkBoxBottomSheetViewModel_Factory(
      Provider<RecipeBookmarkBoxRepository> recipeRepositoryProvider,
      Provider<MenuBookmarkBoxRepository> menuRepositoryProvider) {
    this.recipeRepositoryProvider = recipeRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public CreateOrEditBookmarkBoxBottomSheetViewModel get() {
    // Java evaluates arguments left to right, so the recipe repository is always resolved before
    // the menu repository.
    return newInstance(recipeRepositoryProvider.get(), menuRepositoryProvider.get());
  }

  /**
   * Builds the view model from repositories that are already resolved, without using the
   * providers.
   */
  public static CreateOrEditBookmarkBoxBottomSheetViewModel newInstance(
      RecipeBookmarkBoxRepository recipeRepository, MenuBookmarkBoxRepository menuRepository) {
    return new CreateOrEditBookmarkBoxBottomSheetViewModel(recipeRepository, menuRepository);
  }
}

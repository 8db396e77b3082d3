package com.lorderel.android.syreren.syreren_repository.recipe_bookmarks;

import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource;
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService;

import lp.b_2;

import yq.a_2;

/**
 * Each get() builds a new RecipeBookmarksRepositoryImpl. It fetches the bookmarks service before
 * the menu data source.
 */
public final class RecipeBookmarksRepositoryImpl_Factory implements b_2<RecipeBookmarksRepositoryImpl> {
  private final a_2<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider;

  private final a_2<ApiMenuDataSource> menuDataSourceProvider;

  public RecipeBookmarksRepositoryImpl_Factory(
      a_2<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider,
      a_2<ApiMenuDataSource> menuDataSourceProvider) {
    this.apiRecipeBookmarksServiceProvider = apiRecipeBookmarksServiceProvider;
    this.menuDataSourceProvider = menuDataSourceProvider;
  }

  @Override
  public RecipeBookmarksRepositoryImpl get() {
    // Order follows the RecipeBookmarksRepositoryImpl constructor. The two types differ, so a
    // swapped pair fails to compile.
    return newInstance(apiRecipeBookmarksServiceProvider.get(), menuDataSourceProvider.get());
  }

  public static RecipeBookmarksRepositoryImpl_Factory create(
      a_2<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider,
      a_2<ApiMenuDataSource> menuDataSourceProvider) {
    return new RecipeBookmarksRepositoryImpl_Factory(apiRecipeBookmarksServiceProvider, menuDataSourceProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static RecipeBookmarksRepositoryImpl newInstance(
      ApiRecipeBookmarksService apiRecipeBookmarksService, ApiMenuDataSource menuDataSource) {
    return new RecipeBookmarksRepositoryImpl(apiRecipeBookmarksService, menuDataSource);
  }
}

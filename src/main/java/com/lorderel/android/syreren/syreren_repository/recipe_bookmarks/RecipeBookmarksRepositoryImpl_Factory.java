/*
 * Supplies RecipeBookmarksRepositoryImpl objects that combine the bookmarks API service with the
 * menu data source. Both providers are stored at construction and resolved only inside get().
 * get() passes the bookmarks service first, then the menu source, to newInstance, which returns a
 * fresh repository each call.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmarks;

import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource;
import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeBookmarksRepositoryImpl_Factory implements Factory<RecipeBookmarksRepositoryImpl> {
  private final Provider<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider;

  /**
   * Second dependency; its place matches the second parameter of the RecipeBookmarksRepositoryImpl
   * constructor that newInstance calls.
   */
  private final Provider<ApiMenuDataSource> menuDataSourceProvider;

  public RecipeBookmarksRepositoryImpl_Factory(
      Provider<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider,
      Provider<ApiMenuDataSource> menuDataSourceProvider) {
    this.apiRecipeBookmarksServiceProvider = apiRecipeBookmarksServiceProvider;
    this.menuDataSourceProvider = menuDataSourceProvider;
  }

  @Override
  public RecipeBookmarksRepositoryImpl get() {
    return newInstance(apiRecipeBookmarksServiceProvider.get(), menuDataSourceProvider.get());
  }

  public static RecipeBookmarksRepositoryImpl_Factory create(
      Provider<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider,
      Provider<ApiMenuDataSource> menuDataSourceProvider) {
    return new RecipeBookmarksRepositoryImpl_Factory(apiRecipeBookmarksServiceProvider, menuDataSourceProvider);
  }

  /**
   * The only place a repository is constructed; create() and the constructor just wrap providers
   * and never build one themselves.
   */
  public static RecipeBookmarksRepositoryImpl newInstance(
      ApiRecipeBookmarksService apiRecipeBookmarksService, ApiMenuDataSource menuDataSource) {
    return new RecipeBookmarksRepositoryImpl(apiRecipeBookmarksService, menuDataSource);
  }
}

/*
 * Supplies RecipeBookmarkBoxRepositoryImpl objects, each built around one bookmarks API service.
 * get() resolves the stored provider on every call and passes the service to newInstance, so each
 * call yields a separate repository.
 */
package com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box;

import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeBookmarkBoxRepositoryImpl_Factory implements Factory<RecipeBookmarkBoxRepositoryImpl> {
  private final Provider<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider;

  public RecipeBookmarkBoxRepositoryImpl_Factory(
      Provider<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider) {
    this.apiRecipeBookmarksServiceProvider = apiRecipeBookmarksServiceProvider;
  }

  @Override
  public RecipeBookmarkBoxRepositoryImpl get() {
    // The provider is resolved here rather than in the constructor, so the service is obtained
    // only when a repository is requested.
    return newInstance(apiRecipeBookmarksServiceProvider.get());
  }

  public static RecipeBookmarkBoxRepositoryImpl_Factory create(
      Provider<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider) {
    return new RecipeBookmarkBoxRepositoryImpl_Factory(apiRecipeBookmarksServiceProvider);
  }

  public static RecipeBookmarkBoxRepositoryImpl newInstance(
      ApiRecipeBookmarksService apiRecipeBookmarksService) {
    return new RecipeBookmarkBoxRepositoryImpl(apiRecipeBookmarksService);
  }
}

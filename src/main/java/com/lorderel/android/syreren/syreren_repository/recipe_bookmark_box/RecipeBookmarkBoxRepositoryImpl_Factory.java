package com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box;

import com.lorderel.android.syreren.syreren_network.recipe_bookmarks.ApiRecipeBookmarksService;

import lp.b_2;

import yq.a_2;

/**
 * Holds only the bookmarks service provider. Every get() creates a fresh
 * RecipeBookmarkBoxRepositoryImpl rather than reusing one.
 */
public final class RecipeBookmarkBoxRepositoryImpl_Factory implements b_2<RecipeBookmarkBoxRepositoryImpl> {
  private final a_2<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider;

  public RecipeBookmarkBoxRepositoryImpl_Factory(
      a_2<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider) {
    this.apiRecipeBookmarksServiceProvider = apiRecipeBookmarksServiceProvider;
  }

  @Override
  public RecipeBookmarkBoxRepositoryImpl get() {
    return newInstance(apiRecipeBookmarksServiceProvider.get());
  }

  /**
   * Same as the public constructor. Each call yields a new factory, and none is cached.
   */
  public static RecipeBookmarkBoxRepositoryImpl_Factory create(
      a_2<ApiRecipeBookmarksService> apiRecipeBookmarksServiceProvider) {
    return new RecipeBookmarkBoxRepositoryImpl_Factory(apiRecipeBookmarksServiceProvider);
  }

  public static RecipeBookmarkBoxRepositoryImpl newInstance(
      ApiRecipeBookmarksService apiRecipeBookmarksService) {
    return new RecipeBookmarkBoxRepositoryImpl(apiRecipeBookmarksService);
  }
}

package com.lorderel.android.syreren.syreren_repository.menu_bookmark_box;

import com.lorderel.android.syreren.syreren_network.menu_bookmarks.ApiMenuBookmarksService;

import lp.b_2;

import yq.a_2;

/**
 * Builds MenuBookmarkBoxRepositoryImpl on ApiMenuBookmarksService. This is not the ApiSyrerenService
 * that MenuBookmarksRepositoryImpl_Factory uses.
 */
public final class MenuBookmarkBoxRepositoryImpl_Factory implements b_2<MenuBookmarkBoxRepositoryImpl> {
  private final a_2<ApiMenuBookmarksService> apiMenuBookmarksServiceProvider;

  public MenuBookmarkBoxRepositoryImpl_Factory(
      a_2<ApiMenuBookmarksService> apiMenuBookmarksServiceProvider) {
    this.apiMenuBookmarksServiceProvider = apiMenuBookmarksServiceProvider;
  }

  @Override
  public MenuBookmarkBoxRepositoryImpl get() {
    return newInstance(apiMenuBookmarksServiceProvider.get());
  }

  public static MenuBookmarkBoxRepositoryImpl_Factory create(
      a_2<ApiMenuBookmarksService> apiMenuBookmarksServiceProvider) {
    return new MenuBookmarkBoxRepositoryImpl_Factory(apiMenuBookmarksServiceProvider);
  }

  public static MenuBookmarkBoxRepositoryImpl newInstance(
      ApiMenuBookmarksService apiMenuBookmarksService) {
    return new MenuBookmarkBoxRepositoryImpl(apiMenuBookmarksService);
  }
}

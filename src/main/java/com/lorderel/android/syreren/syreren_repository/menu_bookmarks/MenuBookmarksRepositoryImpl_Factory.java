package com.lorderel.android.syreren.syreren_repository.menu_bookmarks;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService;

import lp.b_2;

import yq.a_2;

/**
 * Builds MenuBookmarksRepositoryImpl on ApiSyrerenService from the old package. The bookmark-box
 * factory uses ApiMenuBookmarksService instead.
 */
public final class MenuBookmarksRepositoryImpl_Factory implements b_2<MenuBookmarksRepositoryImpl> {
  private final a_2<ApiSyrerenService> apiSyrerenServiceProvider;

  public MenuBookmarksRepositoryImpl_Factory(
      a_2<ApiSyrerenService> apiSyrerenServiceProvider) {
    this.apiSyrerenServiceProvider = apiSyrerenServiceProvider;
  }

  @Override
  public MenuBookmarksRepositoryImpl get() {
    return newInstance(apiSyrerenServiceProvider.get());
  }

  public static MenuBookmarksRepositoryImpl_Factory create(
      a_2<ApiSyrerenService> apiSyrerenServiceProvider) {
    return new MenuBookmarksRepositoryImpl_Factory(apiSyrerenServiceProvider);
  }

  public static MenuBookmarksRepositoryImpl newInstance(ApiSyrerenService apiSyrerenService) {
    return new MenuBookmarksRepositoryImpl(apiSyrerenService);
  }
}

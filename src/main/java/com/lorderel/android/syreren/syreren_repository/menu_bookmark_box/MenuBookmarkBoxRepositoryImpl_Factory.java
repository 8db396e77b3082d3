/*
 * Builds MenuBookmarkBoxRepositoryImpl from a single provider of the bookmarks service. The
 * provider is stored by the constructor, resolved in get(), and handed to newInstance, which makes
 * a new repository per call.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmark_box;

import com.lorderel.android.syreren.syreren_network.menu_bookmarks.ApiMenuBookmarksService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MenuBookmarkBoxRepositoryImpl on ApiMenuBookmarksService. This is not the ApiSyrerenService
 * that MenuBookmarksRepositoryImpl_Factory uses.
 */
public final class MenuBookmarkBoxRepositoryImpl_Factory implements Factory<MenuBookmarkBoxRepositoryImpl> {
  /**
   * This is the only dependency. It is kept as a provider so that the service is not requested
   * until get() is called.
   */
  private final Provider<ApiMenuBookmarksService> apiMenuBookmarksServiceProvider;

  public MenuBookmarkBoxRepositoryImpl_Factory(
      Provider<ApiMenuBookmarksService> apiMenuBookmarksServiceProvider) {
    this.apiMenuBookmarksServiceProvider = apiMenuBookmarksServiceProvider;
  }

  @Override
  public MenuBookmarkBoxRepositoryImpl get() {
    // A null provider fails here with a NullPointerException rather than at construction. A null
    // service is passed on unchecked.
    return newInstance(apiMenuBookmarksServiceProvider.get());
  }

  public static MenuBookmarkBoxRepositoryImpl_Factory create(
      Provider<ApiMenuBookmarksService> apiMenuBookmarksServiceProvider) {
    return new MenuBookmarkBoxRepositoryImpl_Factory(apiMenuBookmarksServiceProvider);
  }

  /**
   * This lets a test or other code build the repository from a service it already has, without
   * going through a provider.
   */
  public static MenuBookmarkBoxRepositoryImpl newInstance(
      ApiMenuBookmarksService apiMenuBookmarksService) {
    return new MenuBookmarkBoxRepositoryImpl(apiMenuBookmarksService);
  }
}

/*
 * Builds MenuBookmarksRepositoryImpl from one ApiSyrerenService provider. The constructor only
 * stores the provider; get() resolves it and returns a new repository through newInstance.
 */
package com.lorderel.android.syreren.syreren_repository.menu_bookmarks;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MenuBookmarksRepositoryImpl on ApiSyrerenService from the old package. The bookmark-box
 * factory uses ApiMenuBookmarksService instead.
 */
public final class MenuBookmarksRepositoryImpl_Factory implements Factory<MenuBookmarksRepositoryImpl> {
  /**
   * ApiSyrerenService is also the fourth dependency of ApiSyrerenRepositoryImpl_Factory in the old
   * package, so both repositories draw on the same service type.
   */
  private final Provider<ApiSyrerenService> apiSyrerenServiceProvider;

  public MenuBookmarksRepositoryImpl_Factory(
      Provider<ApiSyrerenService> apiSyrerenServiceProvider) {
    this.apiSyrerenServiceProvider = apiSyrerenServiceProvider;
  }

  @Override
  public MenuBookmarksRepositoryImpl get() {
    // The service is fetched on each call and never cached here, and each call yields a new
    // repository.
    return newInstance(apiSyrerenServiceProvider.get());
  }

  public static MenuBookmarksRepositoryImpl_Factory create(
      Provider<ApiSyrerenService> apiSyrerenServiceProvider) {
    return new MenuBookmarksRepositoryImpl_Factory(apiSyrerenServiceProvider);
  }

  public static MenuBookmarksRepositoryImpl newInstance(ApiSyrerenService apiSyrerenService) {
    return new MenuBookmarksRepositoryImpl(apiSyrerenService);
  }
}

/*
 * Dagger factory for MyMenusViewModel: it holds one Provider per constructor argument and, on each
 * get, pulls a value from every provider and passes them to the constructor in a fixed order.
 * create and the constructor only store providers, so no dependency is resolved until get runs;
 * newInstance builds the ViewModel directly from values already in hand.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus;

import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.menu.api.MenuDeleter;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class MyMenusViewModel_Factory implements Factory<MyMenusViewModel> {
  private Provider<MenuBookmarksRepository> menuBookmarksRepositoryProvider;

  private Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  /**
   * Supplies the MenuDeleter, the fourth constructor argument.
   */
  private Provider<MenuDeleter> coroutineDispatchersProvider;

  private Provider<ResourceHelper> appSettingsProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public MyMenusViewModel_Factory(
      Provider<MenuBookmarksRepository> menuBookmarksRepositoryProvider,
      Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<MenuDeleter> coroutineDispatchersProvider,
      Provider<ResourceHelper> appSettingsProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    // Providers are only stored here; none is called until get.
    this.menuBookmarksRepositoryProvider = menuBookmarksRepositoryProvider;
    this.menuBookmarkBoxRepositoryProvider = menuBookmarkBoxRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MyMenusViewModel_Factory create(
      Provider<MenuBookmarksRepository> menuBookmarksRepositoryProvider,
      Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<MenuDeleter> coroutineDispatchersProvider,
      Provider<ResourceHelper> appSettingsProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    // Equivalent to calling the constructor with the same six providers.
    return new MyMenusViewModel_Factory(menuBookmarksRepositoryProvider, menuBookmarkBoxRepositoryProvider, currentUserRepositoryProvider, coroutineDispatchersProvider, appSettingsProvider, analyticsHelperProvider);
  }

  @Override
  public MyMenusViewModel get() {
    // Each call resolves all six providers anew, so whether dependencies are shared between
    // ViewModels depends on the providers' own scoping, not on this factory.
    return newInstance(menuBookmarksRepositoryProvider.get(), menuBookmarkBoxRepositoryProvider.get(), currentUserRepositoryProvider.get(), coroutineDispatchersProvider.get(), appSettingsProvider.get(), analyticsHelperProvider.get());
  }

  public static MyMenusViewModel newInstance(MenuBookmarksRepository menuBookmarksRepository,
      MenuBookmarkBoxRepository menuBookmarkBoxRepository,
      CurrentUserRepository currentUserRepository, MenuDeleter menuDeleter,
      ResourceHelper appSettings, FirebaseAnalyticsHelper analyticsHelper) {
    // Argument order follows the MyMenusViewModel constructor: bookmarks repository, box
    // repository, user repository, deleter, ResourceHelper, analytics helper.
    return new MyMenusViewModel(menuBookmarksRepository, menuBookmarkBoxRepository, currentUserRepository, menuDeleter, appSettings, analyticsHelper);
  }
}

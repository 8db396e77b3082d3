/*
 * Dagger factory for EditBookmarkBoxMenusViewModel: it stores one Provider per constructor
 * argument, including the SavedStateHandle, and on each get pulls a value from all six and passes
 * them to the constructor. newInstance builds the ViewModel from values already in hand.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class EditBookmarkBoxMenusViewModel_Factory implements Factory<EditBookmarkBoxMenusViewModel> {
  /**
   * Supplies the SavedStateHandle passed first to the ViewModel; a fresh get is made per ViewModel
   * built.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<MenuBookmarksRepository> menuBookmarksRepositoryProvider;

  private Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider;

  private Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<ResourceHelper> appSettingsProvider;

  public EditBookmarkBoxMenusViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuBookmarksRepository> menuBookmarksRepositoryProvider,
      Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<ResourceHelper> appSettingsProvider) {
    // Only stores the providers; nothing is resolved until get.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuBookmarksRepositoryProvider = menuBookmarksRepositoryProvider;
    this.menuBookmarkBoxRepositoryProvider = menuBookmarkBoxRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public EditBookmarkBoxMenusViewModel get() {
    // Every call resolves all six providers again, so the factory keeps no instance between calls.
    return newInstance(savedStateHandleProvider.get(), menuBookmarksRepositoryProvider.get(), menuBookmarkBoxRepositoryProvider.get(), analyticsHelperProvider.get(), currentUserRepositoryProvider.get(), appSettingsProvider.get());
  }

  public static EditBookmarkBoxMenusViewModel newInstance(SavedStateHandle savedStateHandle,
      MenuBookmarksRepository menuBookmarksRepository,
      MenuBookmarkBoxRepository menuBookmarkBoxRepository,
      FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository,
      ResourceHelper appSettings) {
    // Argument order follows the constructor: state handle, bookmarks repository, box repository,
    // analytics helper, user repository, ResourceHelper; it differs from the order in
    // MyMenusViewModel_Factory.
    return new EditBookmarkBoxMenusViewModel(savedStateHandle, menuBookmarksRepository, menuBookmarkBoxRepository, analyticsHelper, currentUserRepository, appSettings);
  }
}

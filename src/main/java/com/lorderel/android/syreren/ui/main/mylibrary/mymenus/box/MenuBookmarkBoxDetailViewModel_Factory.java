/*
 * A Dagger Factory that builds MenuBookmarkBoxDetailViewModel from five providers. Each get()
 * pulls a value from every provider and passes them to newInstance. newInstance reorders them into
 * the constructor's order: saved state, repository, analytics, current user, then resource helper.
 * create and the public constructor are equivalent, while newInstance lets a caller that already
 * holds the dependencies build the ViewModel directly. Whether a provider returns a new or a
 * shared object depends on its own binding.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class MenuBookmarkBoxDetailViewModel_Factory implements Factory<MenuBookmarkBoxDetailViewModel> {
  private Provider<MenuBookmarkBoxRepository> bookmarkBoxRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Supplies the ResourceHelper that becomes the last constructor argument.
   */
  private Provider<ResourceHelper> dependencyProvider;

  private Provider<SavedStateHandle> savedStateProvider;

  public MenuBookmarkBoxDetailViewModel_Factory(
      Provider<MenuBookmarkBoxRepository> bookmarkBoxRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<ResourceHelper> dependencyProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.bookmarkBoxRepositoryProvider = bookmarkBoxRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.dependencyProvider = dependencyProvider;
    this.savedStateProvider = savedStateProvider;
  }

  public static MenuBookmarkBoxDetailViewModel_Factory create(
      Provider<MenuBookmarkBoxRepository> bookmarkBoxRepositoryProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<ResourceHelper> dependencyProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new MenuBookmarkBoxDetailViewModel_Factory(bookmarkBoxRepositoryProvider,
        currentUserRepositoryProvider, firebaseAnalyticsHelperProvider, dependencyProvider,
        savedStateProvider);
  }

  /**
   * The parameter order here differs from the constructor of this factory; callers must follow
   * this order, not the provider order.
   */
  public static MenuBookmarkBoxDetailViewModel newInstance(
      SavedStateHandle savedStateHandle, MenuBookmarkBoxRepository bookmarkBoxRepository,
      FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository,
      ResourceHelper provider) {
    return new MenuBookmarkBoxDetailViewModel(savedStateHandle, bookmarkBoxRepository, analyticsHelper, currentUserRepository, provider);
  }

  @Override
  public MenuBookmarkBoxDetailViewModel get() {
    // Each call resolves all five providers again, left to right, and builds a new ViewModel; this
    // factory caches nothing itself.
    return newInstance(savedStateProvider.get(), bookmarkBoxRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), currentUserRepositoryProvider.get(), dependencyProvider.get());
  }
}

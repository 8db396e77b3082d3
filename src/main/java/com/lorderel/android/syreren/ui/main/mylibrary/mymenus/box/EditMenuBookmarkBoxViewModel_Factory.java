/*
 * Dagger factory for EditMenuBookmarkBoxViewModel with two final Provider fields, for the box
 * repository and the analytics helper; create and the constructor only store them, and each get
 * resolves both and calls newInstance, which invokes the two-argument constructor.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMenuBookmarkBoxViewModel_Factory implements Factory<EditMenuBookmarkBoxViewModel> {
  private final Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public EditMenuBookmarkBoxViewModel_Factory(
      Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.menuBookmarkBoxRepositoryProvider = menuBookmarkBoxRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static EditMenuBookmarkBoxViewModel_Factory create(
      Provider<MenuBookmarkBoxRepository> menuBookmarkBoxRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new EditMenuBookmarkBoxViewModel_Factory(menuBookmarkBoxRepositoryProvider, analyticsHelperProvider);
  }

  @Override
  public EditMenuBookmarkBoxViewModel get() {
    // Both providers are called on every get, so each ViewModel receives whatever the providers
    // return at that moment.
    return newInstance(menuBookmarkBoxRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static EditMenuBookmarkBoxViewModel newInstance(
      MenuBookmarkBoxRepository menuBookmarkBoxRepository,
      FirebaseAnalyticsHelper analyticsHelper) {
    return new EditMenuBookmarkBoxViewModel(menuBookmarkBoxRepository, analyticsHelper);
  }
}

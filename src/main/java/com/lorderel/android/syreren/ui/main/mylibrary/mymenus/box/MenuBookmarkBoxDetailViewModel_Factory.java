package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import app.datetime.ResourceHelper;

import yq.a_2;

/**
 * Builds the detail view model from five providers. Every get() asks each provider for a value and
 * returns a new view model.
 */
public final class MenuBookmarkBoxDetailViewModel_Factory implements b_2<MenuBookmarkBoxDetailViewModel> {
  private a_2<MenuBookmarkBoxRepository> bookmarkBoxRepositoryProvider;

  private a_2<CurrentUserRepository> currentUserRepositoryProvider;

  private a_2<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private a_2<ResourceHelper> dependencyProvider;

  private a_2<SavedStateHandle> savedStateProvider;

  public static MenuBookmarkBoxDetailViewModel newInstance(
      SavedStateHandle savedStateHandle, MenuBookmarkBoxRepository bookmarkBoxRepository,
      FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository,
      ResourceHelper provider) {
    // The parameter order must match the view model constructor, which differs from the field
    // declaration order.
    return new MenuBookmarkBoxDetailViewModel(savedStateHandle, bookmarkBoxRepository, analyticsHelper, currentUserRepository, provider);
  }

  @Override
  public MenuBookmarkBoxDetailViewModel get() {
    // Provider values are passed in newInstance parameter order, not field order.
    return newInstance(savedStateProvider.get(), bookmarkBoxRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), currentUserRepositoryProvider.get(), dependencyProvider.get());
  }
}

/*
 * Static setters that write four dependencies into NewMenuFragment fields. Each setter replaces
 * the field's previous value and does no checking.
 */
package com.lorderel.android.syreren.new_menu.ui;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.menu.SessionStore;
import app.datetime.ViewPoolCache;

public abstract class NewMenuFragmentMembersInjector {
  public static void injectAnalyticsHelper(NewMenuFragment instance, FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }

  public static void injectSessionStore(NewMenuFragment instance, SessionStore sessionStore) {
    // The SessionStore is stored in the field named newMenuShareItem.
    instance.newMenuShareItem = sessionStore;
  }

  public static void injectMenuViewModelDependency(NewMenuFragment instance,
      MenuViewModel.AssistedFactory menuViewModelDependency) {
    instance.viewModelFactory = menuViewModelDependency;
  }

  public static void injectViewPoolCache(NewMenuFragment instance, ViewPoolCache viewPoolCache) {
    // The ViewPoolCache is stored in the field named appRouter.
    instance.appRouter = viewPoolCache;
  }
}

/*
 * Writes an analytics helper straight into a DraftShoppingListFragment's analytics field, which
 * must therefore be visible from this package.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class DraftShoppingListFragmentFieldInjector {
  public static void injectAnalyticsHelper(DraftShoppingListFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analytics = analyticsHelper;
  }
}

/*
 * A static setter assigns the given helper to the fragment's analytics field, so no instance of
 * this class is needed to inject it.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.list;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class ShoppingListHistoryMembersInjector {
    public static void injectAnalyticsHelper(ShoppingListHistoryFragment instance, FirebaseAnalyticsHelper analyticsHelper) {
        instance.analytics = analyticsHelper;
    }
}

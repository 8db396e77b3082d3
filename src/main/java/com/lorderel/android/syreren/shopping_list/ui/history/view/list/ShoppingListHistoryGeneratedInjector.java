/*
 * Declares the one call a component uses to inject members into a ShoppingListHistoryFragment.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.list;

public interface ShoppingListHistoryGeneratedInjector {
    void injectFragment(ShoppingListHistoryFragment fragment);
}

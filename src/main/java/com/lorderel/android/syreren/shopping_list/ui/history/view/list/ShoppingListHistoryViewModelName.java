/*
 * Returns the fully qualified view model class name that ShoppingListHistoryViewModelKeyProvider
 * hands out as its key.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.list;

public abstract class ShoppingListHistoryViewModelName {
    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryViewModel";
    }
}

/*
 * Returns the view model key, which is the class name from ShoppingListHistoryViewModelName passed
 * through a non-null check.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.list;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ShoppingListHistoryViewModelKeyProvider implements Factory {
    public static String viewModelKey() {
        return Preconditions.checkNotNull(ShoppingListHistoryViewModelName.viewModelClassName());
    }
}

package com.lorderel.android.syreren.shopping_list.ui.history.view.list;

import providers.NonNullChecks;
import providers.ViewModelKeyProvider;

public abstract class ShoppingListHistoryViewModelKeyProvider implements ViewModelKeyProvider {
    /**
     * The key is the view model's class name, checked to be non-null.
     */
    public static String viewModelKey() {
        return NonNullChecks.checkNotNull(ShoppingListHistoryViewModelName.viewModelClassName());
    }
}

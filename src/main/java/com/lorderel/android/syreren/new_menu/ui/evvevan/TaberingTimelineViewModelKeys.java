package com.lorderel.android.syreren.new_menu.ui.evvevan;

import providers.ViewModelKeyProvider;
import providers.NonNullChecks;

public abstract class TaberingTimelineViewModelKeys implements ViewModelKeyProvider {
    public static String viewModelKey() {
        // Never fails in practice, because the wrapped name is a constant string literal.
        return (String) NonNullChecks.checkNotNull(
                TaberingTimelineViewModelName.viewModelClassName());
    }
}

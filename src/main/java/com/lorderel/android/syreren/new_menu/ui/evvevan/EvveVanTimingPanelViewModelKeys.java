package com.lorderel.android.syreren.new_menu.ui.evvevan;

import providers.ViewModelKeyProvider;
import providers.NonNullChecks;

public abstract class EvveVanTimingPanelViewModelKeys implements ViewModelKeyProvider {
    public static String viewModelKey() {
        // Cannot fail here, since the name is a constant string literal.
        return (String) NonNullChecks.checkNotNull(
                EvveVanTimingPanelViewModelName.viewModelClassName());
    }
}

/*
 * Supplies the key string for the timing panel view model, taken from
 * EvveVanTimingPanelViewModelName.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EvveVanTimingPanelViewModelKeys implements Factory {
    public static String viewModelKey() {
        // checkNotNull throws if the name is null; otherwise the string is passed through
        // unchanged.
        return Preconditions.checkNotNull(
                EvveVanTimingPanelViewModelName.viewModelClassName());
    }
}

/*
 * Returns the timeline view model's key, taken from TaberingTimelineViewModelName; checkNotNull
 * throws only if that name is null.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TaberingTimelineViewModelKeys implements Factory {
    public static String viewModelKey() {
        return Preconditions.checkNotNull(
                TaberingTimelineViewModelName.viewModelClassName());
    }
}

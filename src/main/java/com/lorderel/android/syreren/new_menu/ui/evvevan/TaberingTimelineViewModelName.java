/*
 * Holds the fully qualified TaberingTimelineBottomSheetViewModel class name, which
 * TaberingTimelineViewModelKeys returns as its key.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

public abstract class TaberingTimelineViewModelName {

    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.new_menu.ui.evvevan.TaberingTimelineBottomSheetViewModel";
    }
}

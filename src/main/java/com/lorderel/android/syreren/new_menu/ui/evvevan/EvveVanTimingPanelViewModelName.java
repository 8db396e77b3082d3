package com.lorderel.android.syreren.new_menu.ui.evvevan;

public abstract class EvveVanTimingPanelViewModelName {

    /**
     * Returned unchanged as the view model key by EvveVanTimingPanelViewModelKeys.
     */
    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.new_menu.ui.evvevan.EvveVanTimingPanelBottomSheetViewModel";
    }
}

/*
 * Static setters that write injected values straight into the dialog's package-visible fields.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.DisplayInfo;

public abstract class EvveVanTimingPanelBottomSheetDialog_MembersInjector {

    /**
     * Stores the helper in the dialog's analytics field.
     */
    public static void injectAnalyticsHelper(
            EvveVanTimingPanelBottomSheetDialog instance, FirebaseAnalyticsHelper analyticsHelper) {
        instance.analytics = analyticsHelper;
    }

    /**
     * Takes a DisplayInfo and stores it in the dialog's screenUtil field.
     */
    public static void injectViewModelFactory(EvveVanTimingPanelBottomSheetDialog instance,
                                              DisplayInfo screenUtil) {
        instance.screenUtil = screenUtil;
    }
}

/*
 * Static setters that assign injected values directly to the dialog's fields, bypassing any
 * setters.
 */
package com.lorderel.android.syreren.new_menu.ui.evvevan;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.DisplayInfo;

public abstract class TaberingRecordTimelineBottomSheetDialog_MembersInjector {

    /**
     * Stores the helper in the dialog's firebaseAnalyticsHelper field.
     */
    public static void injectAnalyticsHelper(TaberingRecordTimelineBottomSheetDialog instance,
                                             FirebaseAnalyticsHelper analyticsHelper) {
        instance.firebaseAnalyticsHelper = analyticsHelper;
    }

    /**
     * Takes a DisplayInfo and assigns it to the dialog's screenUtil field.
     */
    public static void injectViewModelFactory(TaberingRecordTimelineBottomSheetDialog instance,
                                              DisplayInfo screenUtil) {
        instance.screenUtil = screenUtil;
    }
}

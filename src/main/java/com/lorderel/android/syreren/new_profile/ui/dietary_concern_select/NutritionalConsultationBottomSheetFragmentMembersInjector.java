/*
 * Static setters that write an analytics helper, a playback controller and a DisplayInfo into a
 * NutritionalConsultationBottomSheetFragment's package-visible fields, each with a single
 * unchecked assignment.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.DisplayInfo;
import playback.PlaybackController;

public abstract class NutritionalConsultationBottomSheetFragmentMembersInjector {
    public static void injectAnalytics(NutritionalConsultationBottomSheetFragment instance,
                                       FirebaseAnalyticsHelper analytics) {
        instance.analytics = analytics;
    }
    public static void injectDispatcher(NutritionalConsultationBottomSheetFragment instance,
                                        PlaybackController dispatcher) {
        // The PlaybackController passed as dispatcher is stored in the field named dependency.
        instance.dependency = dispatcher;
    }
    public static void injectResourceUtil(NutritionalConsultationBottomSheetFragment instance,
                                          DisplayInfo screenUtil) {
        // Although the method is called injectResourceUtil, the DisplayInfo is assigned to the
        // field named screenUtil.
        instance.screenUtil = screenUtil;
    }
}

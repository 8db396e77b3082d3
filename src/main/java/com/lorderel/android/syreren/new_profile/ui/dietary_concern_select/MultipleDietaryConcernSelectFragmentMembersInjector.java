/*
 * Static setters that write four dependencies into a MultipleDietaryConcernSelectFragment's
 * package-visible fields: an analytics helper, an onboarding answers store, a playback controller
 * and a resource helper. Each method assigns exactly one field and does not check for null, so the
 * caller decides the order and completeness of injection.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.onboarding.state.OnboardingAnswersStore;
import app.datetime.ResourceHelper;
import playback.PlaybackController;

public abstract class MultipleDietaryConcernSelectFragmentMembersInjector {
    public static void injectAnalytics(MultipleDietaryConcernSelectFragment instance,
                                       FirebaseAnalyticsHelper analytics) {
        instance.analytics = analytics;
    }
    public static void injectShareItems(MultipleDietaryConcernSelectFragment instance,
                                        OnboardingAnswersStore shareItems) {
        // The OnboardingAnswersStore is stored in the field named shareItems.
        instance.shareItems = shareItems;
    }
    public static void injectDispatcher(MultipleDietaryConcernSelectFragment instance,
                                        PlaybackController dispatcher) {
        // The PlaybackController goes into the field named dispatcher.
        instance.dispatcher = dispatcher;
    }
    public static void injectResourceUtil(MultipleDietaryConcernSelectFragment instance,
                                          ResourceHelper resourceUtil) {
        // The ResourceHelper is assigned to the field named resourceUtil.
        instance.resourceUtil = resourceUtil;
    }
}

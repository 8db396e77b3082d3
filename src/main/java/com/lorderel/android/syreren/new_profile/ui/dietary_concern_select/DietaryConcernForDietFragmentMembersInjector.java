/*
 * Static setters that write an analytics helper and an onboarding answers store straight into a
 * DietaryConcernForDietFragment's fields. The fields must therefore be visible within this
 * package.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.onboarding.state.OnboardingAnswersStore;

public abstract class DietaryConcernForDietFragmentMembersInjector {
    public static void injectAnalytics(DietaryConcernForDietFragment instance,
                                       FirebaseAnalyticsHelper analytics) {
        instance.analytics = analytics;
    }
    public static void injectDispatcher(DietaryConcernForDietFragment instance,
                                        OnboardingAnswersStore shareItems) {
        // The OnboardingAnswersStore goes into the field named shareItems.
        instance.shareItems = shareItems;
    }
}

/*
 * Holds one static method that writes the given FirebaseAnalyticsHelper into the analytics field
 * of a RegisteredOnboardingFragment, replacing any value already there.
 */
package com.lorderel.android.syreren.registration.post.registerdOnboading.composable;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class RegisteredOnboardingFragmentMembersInjector {
    public static void injectAnalyticsHelper(RegisteredOnboardingFragment instance, FirebaseAnalyticsHelper analyticsHelper) {
        instance.analytics = analyticsHelper;
    }
}

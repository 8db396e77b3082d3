/*
 * Assigns the analytics helper directly to a RegistrationFinishFragment's analytics field, which
 * must be reachable from this package.
 */
package com.lorderel.android.syreren.registration.pre;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public abstract class RegistrationFinishFragmentInjector {
    public static void injectFirebaseAnalyticsHelper(RegistrationFinishFragment instance, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        instance.analytics = firebaseAnalyticsHelper;
    }
}

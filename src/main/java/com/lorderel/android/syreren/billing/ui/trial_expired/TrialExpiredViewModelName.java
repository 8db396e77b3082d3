/*
 * Returns TrialExpiredViewModel's fully qualified class name as a fixed string literal.
 */
package com.lorderel.android.syreren.billing.ui.trial_expired;

public abstract class TrialExpiredViewModelName {

    public static String viewModelClassName() {
        return "com.lorderel.android.syreren.billing.ui.trial_expired.TrialExpiredViewModel";
    }
}

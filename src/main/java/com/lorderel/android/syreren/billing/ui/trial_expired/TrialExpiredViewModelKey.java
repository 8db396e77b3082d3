package com.lorderel.android.syreren.billing.ui.trial_expired;

public abstract class TrialExpiredViewModelKey implements lp.b_2 {

    /**
     * The cast throws ClassCastException if lp.d_2.d returns anything but a String.
     */
    public static String resolveViewModelClassName() {
        return (String) lp.d_2.d(TrialExpiredViewModelName.viewModelClassName());
    }
}

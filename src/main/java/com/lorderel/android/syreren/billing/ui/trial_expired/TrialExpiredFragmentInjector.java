/*
 * Implemented by the component that injects a TrialExpiredFragment's members;
 * Hilt_TrialExpiredFragment casts to it.
 */
package com.lorderel.android.syreren.billing.ui.trial_expired;

public interface TrialExpiredFragmentInjector {
    void injectFragment(TrialExpiredFragment fragment);
}

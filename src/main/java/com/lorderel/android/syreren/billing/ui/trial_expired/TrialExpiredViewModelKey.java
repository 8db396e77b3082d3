package com.lorderel.android.syreren.billing.ui.trial_expired;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrialExpiredViewModelKey implements Factory {

    /**
     * The cast throws ClassCastException if dagger.internal.Preconditions.checkNotNullFromProvides returns anything but a String.
     */
    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(TrialExpiredViewModelName.viewModelClassName());
    }
}

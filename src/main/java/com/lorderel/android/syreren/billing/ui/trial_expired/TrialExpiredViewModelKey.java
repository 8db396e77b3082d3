/*
 * Provides TrialExpiredViewModel's class name, throwing NullPointerException through
 * checkNotNullFromProvides if the source method returns null.
 */
package com.lorderel.android.syreren.billing.ui.trial_expired;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrialExpiredViewModelKey implements Factory {

    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(TrialExpiredViewModelName.viewModelClassName());
    }
}

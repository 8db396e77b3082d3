/*
 * Supplies the ActivitySelect view model key by returning the class name from
 * ActivitySelectViewModelName, and fails if that value is null.
 */
package com.lorderel.android.syreren.new_profile.ui.dialog;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ActivitySelectViewModelKeyProvider implements Factory {

    public static String getViewModelKey() {
        return Preconditions.checkNotNull(ActivitySelectViewModelName.getViewModelClassName());
    }

}

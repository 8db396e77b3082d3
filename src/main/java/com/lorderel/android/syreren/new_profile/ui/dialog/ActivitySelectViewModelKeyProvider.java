package com.lorderel.android.syreren.new_profile.ui.dialog;

import provision.NonNullChecks;
import provision.ViewModelKeyProvider;

public abstract class ActivitySelectViewModelKeyProvider implements ViewModelKeyProvider {

    /**
     * The key is the view model's class name, checked for null.
     */
    public static String getViewModelKey() {
        return NonNullChecks.checkNotNull(ActivitySelectViewModelName.getViewModelClassName());
    }

}

/*
 * Holds the fully qualified class name that serves as the ActivitySelect view model key.
 */
package com.lorderel.android.syreren.new_profile.ui.dialog;

public abstract class ActivitySelectViewModelName {

    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.new_profile.ui.dialog.ActivitySelectViewModel";
    }

}

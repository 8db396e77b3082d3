/*
 * Returns a fixed, fully qualified class name string for the registration menu view model.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class RegistrationMenuViewModelKey {
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.RegistrationMenuViewModel";
    }
}

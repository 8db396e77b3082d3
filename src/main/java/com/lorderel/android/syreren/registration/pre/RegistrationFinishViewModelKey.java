/*
 * Returns a fixed, fully qualified class name string for the registration finish view model.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class RegistrationFinishViewModelKey {
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.RegistrationFinishViewModel";
    }
}

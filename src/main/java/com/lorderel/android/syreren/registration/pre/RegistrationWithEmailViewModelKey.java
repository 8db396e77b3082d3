/*
 * Returns a fixed, fully qualified class name string for the email registration view model.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class RegistrationWithEmailViewModelKey {
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.RegistrationWithEmailViewModel";
    }
}

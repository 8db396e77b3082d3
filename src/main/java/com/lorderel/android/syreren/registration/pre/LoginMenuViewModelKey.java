/*
 * Returns a fixed, fully qualified class name string for the login menu view model.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class LoginMenuViewModelKey {
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.LoginMenuViewModel";
    }
}

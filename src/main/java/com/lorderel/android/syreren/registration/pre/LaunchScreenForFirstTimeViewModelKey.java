/*
 * Returns a fixed, fully qualified class name string for the first-time launch screen view model.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class LaunchScreenForFirstTimeViewModelKey {
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.LaunchScreenForFirstTimeViewModel";
    }
}

/*
 * Returns a fixed, fully qualified class name string for the service description movie view model.
 */
package com.lorderel.android.syreren.registration.pre;

public abstract class ServiceDescriptionMovieViewModelKey {
    public static String getViewModelClassName() {
        return "com.lorderel.android.syreren.registration.pre.ServiceDescriptionMovieViewModel";
    }
}

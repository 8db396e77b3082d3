/*
 * Declares the one method that fills in a ServiceDescriptionMovieFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface ServiceDescriptionMovieComponent {
    void injectServiceDescriptionMovieFragment(ServiceDescriptionMovieFragment serviceDescriptionMovieFragment);
}

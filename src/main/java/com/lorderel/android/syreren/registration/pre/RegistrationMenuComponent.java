/*
 * Declares the one method that fills in a RegistrationMenuFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface RegistrationMenuComponent {
    void injectRegistrationMenuFragment(RegistrationMenuFragment registrationMenuFragment);
}

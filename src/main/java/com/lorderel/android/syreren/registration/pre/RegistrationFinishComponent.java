/*
 * Declares the one method that fills in a RegistrationFinishFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface RegistrationFinishComponent {
    void injectRegistrationFinishFragment(RegistrationFinishFragment registrationFinishFragment);
}

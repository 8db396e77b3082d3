/*
 * Declares the one method that fills in a RegistrationWithEmailFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface RegistrationWithEmailComponent {
    void injectRegistrationWithEmailFragment(RegistrationWithEmailFragment registrationWithEmailFragment);
}

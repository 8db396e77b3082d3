/*
 * Declares the one method that fills in a LoginMenuFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface LoginMenuComponent {
    void injectLoginMenuFragment(LoginMenuFragment loginMenuFragment);
}

/*
 * Declares the one method that fills in a LaunchScreenFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface LaunchScreenComponent {
    void injectLaunchScreenFragment(LaunchScreenFragment launchScreenFragment);
}

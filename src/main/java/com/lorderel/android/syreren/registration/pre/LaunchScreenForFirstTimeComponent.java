/*
 * Declares the one method that fills in a LaunchScreenForFirstTimeFragment's dependencies.
 */
package com.lorderel.android.syreren.registration.pre;

public interface LaunchScreenForFirstTimeComponent {
    void injectLaunchScreenForFirstTimeFragment(LaunchScreenForFirstTimeFragment launchScreenForFirstTimeFragment);
}

/*
 * Contract through which the fragment component fills a RegisteredOnboardingFragment's injected
 * members.
 */
package com.lorderel.android.syreren.registration.post.registerdOnboading.composable;

public interface RegisteredOnboardingFragmentInjector {

    void inject(RegisteredOnboardingFragment fragment);
}

/*
 * Contract through which a component fills the injected fields of a ProfileInputFragment.
 */
package com.lorderel.android.syreren.registration.ui.profile_input;

public interface ProfileInputFragmentInjector {
  void injectProfileInputFragment(ProfileInputFragment fragment);
}

package com.lorderel.android.syreren.registration.pre;

/**
 * Entry point a component exposes to fill the fields of LoginWithEmailFragment.
 */
public interface LoginWithEmailFragmentComponent {
  /**
   * Injects the dependencies for {@link LoginWithEmailFragment}.
   */
  void injectLoginWithEmailFragment(LoginWithEmailFragment loginWithEmailFragment);

}

package com.lorderel.android.syreren.registration.pre.couponcode.inputtext;

/**
 * Cast target for the component in Hilt_InputTextCodeFragment.inject, which calls this at most
 * once.
 */
public interface InputTextCodeFragmentComponent {
  /**
   * Injects the dependencies for {@link InputTextCodeFragment}.
   */
  void injectInputTextCodeFragment(InputTextCodeFragment inputTextCodeFragment);

}

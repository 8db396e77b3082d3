package com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift;

/**
 * Cast target for the component in Hilt_InputEmailForGiftFragment.inject, which calls this at most
 * once.
 */
public interface InputEmailForGiftFragmentComponent {
  /**
   * Injects the dependencies for {@link InputEmailForGiftFragment}.
   */
  void injectInputEmailForGiftFragment(InputEmailForGiftFragment inputEmailForGiftFragment);

}

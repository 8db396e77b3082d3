package com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift;

public abstract class InputEmailForGiftViewModelKeyProvider implements lp.b_2 {

  public InputEmailForGiftViewModelKeyProvider() {}

  /**
   * The key follows the literal name, so renaming the view model changes it.
   */
  public static String getViewModelKey() {
      return lp.d_2.d(InputEmailForGiftViewModelName.getViewModelName());
  }
}

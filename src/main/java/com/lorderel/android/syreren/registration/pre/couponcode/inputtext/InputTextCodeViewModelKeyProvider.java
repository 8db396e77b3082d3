package com.lorderel.android.syreren.registration.pre.couponcode.inputtext;

public abstract class InputTextCodeViewModelKeyProvider implements lp.b_2 {

  public InputTextCodeViewModelKeyProvider() {}

  /**
   * The key follows the literal name, so renaming the view model changes it.
   */
  public static String getViewModelKey() {
      return lp.d_2.d(InputTextCodeViewModelName.getViewModelName());
  }
}

package com.lorderel.android.syreren.registration.pre;

public abstract class LoginWithEmailViewModelKeyProvider implements lp.b_2 {

  public LoginWithEmailViewModelKeyProvider() {}

  /**
   * The key follows the literal name, so renaming the view model changes it.
   */
  public static String getViewModelKey() {
      return lp.d_2.d(LoginWithEmailViewModelName.getViewModelName());
  }
}

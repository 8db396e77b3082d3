package com.lorderel.android.syreren.registration.pre;

public abstract class LaunchScreenViewModelKeyProvider implements lp.b_2 {

  public LaunchScreenViewModelKeyProvider() {}

  /**
   * The key is derived from a class-name string held in another class, not from a class reference.
   */
  public static String getViewModelKey() {
      return lp.d_2.d(ServiceDescriptionMovieViewModelKey.getViewModelClassName());
  }
}

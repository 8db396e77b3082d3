package com.lorderel.android.syreren.billing.ui.pause;

public abstract class PauseViewModelKey implements lp.b_2 {
  public static String getViewModelKey() {
    // Built from PauseViewModelName. The cast throws at run time if the result is not a String.
    return (String) lp.d_2.d(PauseViewModelName.getViewModelClassName());
  }
}

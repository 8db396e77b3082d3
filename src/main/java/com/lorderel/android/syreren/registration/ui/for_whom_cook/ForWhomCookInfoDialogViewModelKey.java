package com.lorderel.android.syreren.registration.ui.for_whom_cook;

import lp.b_2;
import lp.d_2;

public abstract class ForWhomCookInfoDialogViewModelKey implements b_2 {
  public static String resolveViewModelKey() {
    // The cast throws ClassCastException if d_2.d returns anything other than a String.
    return (String) d_2.d(ForWhomCookInfoDialogViewModelName.viewModelClassName());
  }
}

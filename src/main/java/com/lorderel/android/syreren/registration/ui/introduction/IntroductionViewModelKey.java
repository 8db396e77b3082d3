package com.lorderel.android.syreren.registration.ui.introduction;

import lp.b_2;

public abstract class IntroductionViewModelKey implements b_2 {
  public static String resolveViewModelKey() {
    // The cast throws ClassCastException if d_2.d returns anything other than a String.
    return (String) lp.d_2.d(IntroductionViewModelName.viewModelClassName());
  }
}

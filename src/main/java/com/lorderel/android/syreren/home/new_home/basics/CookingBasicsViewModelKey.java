package com.lorderel.android.syreren.home.new_home.basics;

import lp.b_2;
import lp.d_2;

/**
 * The key comes from CookingBasicsViewModelNames, so both share one class-name string.
 */
public abstract class CookingBasicsViewModelKey implements b_2 {
  // The view model's class name serves as its key.
  public static String getViewModelKey() {
    return d_2.d(CookingBasicsViewModelNames.viewModelClassName());
  }
}

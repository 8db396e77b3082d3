/*
 * Returns the introduction view model's fully qualified class name as a fixed string.
 */
package com.lorderel.android.syreren.registration.ui.introduction;

public abstract class IntroductionViewModelName {
  public static String viewModelClassName() {
    return "com.lorderel.android.syreren.registration.ui.introduction.IntroductionViewModel";
  }
}

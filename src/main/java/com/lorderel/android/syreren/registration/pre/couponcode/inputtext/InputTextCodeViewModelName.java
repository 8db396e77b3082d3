/*
 * Holds the text-code view model's fully qualified class name as a constant string for key lookup.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputtext;

public abstract class InputTextCodeViewModelName {

  public InputTextCodeViewModelName() {}

  public static String getViewModelName() {
    return "com.lorderel.android.syreren.registration.pre.couponcode.inputtext.InputTextCodeViewModel";
  }
}

/*
 * Holds the gift-email view model's fully qualified class name as a constant string, used as a
 * lookup key.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift;

public abstract class InputEmailForGiftViewModelName {

  public InputEmailForGiftViewModelName() {}

  public static String getViewModelName() {
    return "com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift.InputEmailForGiftViewModel";
  }
}

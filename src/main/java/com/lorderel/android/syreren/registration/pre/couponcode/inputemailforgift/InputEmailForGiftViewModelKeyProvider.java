/*
 * Returns the gift-email view-model key: a fixed class-name string, checked by
 * checkNotNullFromProvides, which throws NullPointerException if it were null.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputemailforgift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InputEmailForGiftViewModelKeyProvider implements Factory {

  public InputEmailForGiftViewModelKeyProvider() {}

  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(InputEmailForGiftViewModelName.getViewModelName());
  }
}

/*
 * Returns the text-code view-model key: a fixed class-name string, checked by
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.lorderel.android.syreren.registration.pre.couponcode.inputtext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InputTextCodeViewModelKeyProvider implements Factory {

  public InputTextCodeViewModelKeyProvider() {}

  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(InputTextCodeViewModelName.getViewModelName());
  }
}

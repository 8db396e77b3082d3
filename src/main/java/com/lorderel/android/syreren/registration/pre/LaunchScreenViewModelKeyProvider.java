/*
 * Returns the launch screen's view-model key: the fixed class-name string, checked by
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.lorderel.android.syreren.registration.pre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LaunchScreenViewModelKeyProvider implements Factory {

  public LaunchScreenViewModelKeyProvider() {}

  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(LaunchScreenViewModelName.getViewModelName());
  }
}

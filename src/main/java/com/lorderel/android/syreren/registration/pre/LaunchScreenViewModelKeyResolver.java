/*
 * Returns the same null-checked class-name string as LaunchScreenViewModelKeyProvider, so the two
 * classes give identical keys.
 */
package com.lorderel.android.syreren.registration.pre;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LaunchScreenViewModelKeyResolver implements Factory {

  public LaunchScreenViewModelKeyResolver() {}

  public static String getViewModelKey() {
      return Preconditions.checkNotNullFromProvides(LaunchScreenViewModelName.getViewModelName());
  }
}

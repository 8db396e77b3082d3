/*
 * Supplies the fully qualified name of PauseViewModel as a string key. checkNotNullFromProvides
 * throws if that name is null.
 */
package com.lorderel.android.syreren.billing.ui.pause;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PauseViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Built from PauseViewModelName.
    return Preconditions.checkNotNullFromProvides(PauseViewModelName.getViewModelClassName());
  }
}

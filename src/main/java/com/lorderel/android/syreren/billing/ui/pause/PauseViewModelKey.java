package com.lorderel.android.syreren.billing.ui.pause;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PauseViewModelKey implements Factory {
  public static String getViewModelKey() {
    // Built from PauseViewModelName. The cast throws at run time if the result is not a String.
    return Preconditions.checkNotNullFromProvides(PauseViewModelName.getViewModelClassName());
  }
}

package com.lorderel.android.syreren.billing.ui.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FreeTrialEndSoonViewModelBinding implements Factory {
  public static String resolveViewModel() {
    // The cast means dagger.internal.Preconditions.checkNotNullFromProvides must hand back a String for this name, otherwise a
    // ClassCastException is thrown here.
    return Preconditions.checkNotNullFromProvides(FreeTrialEndSoonViewModelClassName.getViewModelClassName());
  }
}

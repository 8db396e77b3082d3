package com.lorderel.android.syreren.billing.ui.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FreeTrialOfferMembershipViewModelBinding implements Factory {
  public static String resolveViewModel() {
    // The cast means dagger.internal.Preconditions.checkNotNullFromProvides must hand back a String for this name, otherwise a
    // ClassCastException is thrown here.
    return Preconditions.checkNotNullFromProvides(FreeTrialOfferMembershipViewModelClassName.getViewModelClassName());
  }
}

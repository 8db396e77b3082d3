/*
 * Supplies the FreeTrialOfferMembershipViewModel class name from its constant holder, wrapped in
 * Dagger's null check for provided values.
 */
package com.lorderel.android.syreren.billing.ui.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FreeTrialOfferMembershipViewModelBinding implements Factory {
  public static String resolveViewModel() {
    return Preconditions.checkNotNullFromProvides(FreeTrialOfferMembershipViewModelClassName.getViewModelClassName());
  }
}

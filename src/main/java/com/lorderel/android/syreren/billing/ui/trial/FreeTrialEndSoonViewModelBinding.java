/*
 * Supplies the FreeTrialEndSoonViewModel class name through Dagger's null check; the constant is
 * never null, so the check passes.
 */
package com.lorderel.android.syreren.billing.ui.trial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FreeTrialEndSoonViewModelBinding implements Factory {
  public static String resolveViewModel() {
    return Preconditions.checkNotNullFromProvides(FreeTrialEndSoonViewModelClassName.getViewModelClassName());
  }
}

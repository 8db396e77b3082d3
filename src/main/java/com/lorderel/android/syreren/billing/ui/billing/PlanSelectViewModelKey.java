/*
 * Returns the PlanSelectViewModel class name as a key; checkNotNullFromProvides throws if that
 * provided value were null.
 */
package com.lorderel.android.syreren.billing.ui.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlanSelectViewModelKey implements Factory {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(PlanSelectViewModelName.viewModelClassName());
  }
}

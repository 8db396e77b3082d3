/*
 * Returns the IntroductoryPlanSelectViewModel class name as a key; checkNotNullFromProvides throws
 * if that provided value were null.
 */
package com.lorderel.android.syreren.billing.ui.introductory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IntroductoryPlanSelectViewModelKey implements Factory {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(IntroductoryPlanSelectViewModelName.viewModelClassName());
  }
}

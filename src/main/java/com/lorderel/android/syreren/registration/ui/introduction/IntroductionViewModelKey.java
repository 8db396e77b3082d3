package com.lorderel.android.syreren.registration.ui.introduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IntroductionViewModelKey implements Factory {
  public static String resolveViewModelKey() {
    // The cast throws ClassCastException if d_2.d returns anything other than a String.
    return Preconditions.checkNotNullFromProvides(IntroductionViewModelName.viewModelClassName());
  }
}

/*
 * Hands out the introduction view model's class name after Dagger's provides null check, which
 * rejects null.
 */
package com.lorderel.android.syreren.registration.ui.introduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IntroductionViewModelKey implements Factory {
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(IntroductionViewModelName.viewModelClassName());
  }
}

/*
 * Returns the info dialog view model's class name through Dagger's provides null check, which
 * throws if it is null.
 */
package com.lorderel.android.syreren.registration.ui.for_whom_cook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ForWhomCookInfoDialogViewModelKey implements Factory {
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ForWhomCookInfoDialogViewModelName.viewModelClassName());
  }
}

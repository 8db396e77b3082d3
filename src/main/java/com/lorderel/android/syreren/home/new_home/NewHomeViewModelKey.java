package com.lorderel.android.syreren.home.new_home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key comes from NewHomeViewModelNames, so both share one class-name string.
 */
public abstract class NewHomeViewModelKey implements Factory {
  // The view model's class name serves as its key.
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NewHomeViewModelNames.viewModelClassName());
  }
}

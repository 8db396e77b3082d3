/*
 * Supplies the menu view model's fully qualified class name as its key, after a non-null check.
 */
package com.lorderel.android.syreren.home.new_home.menu;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MenuViewModelBinding implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MenuViewModelClass.getClassName());
  }
}

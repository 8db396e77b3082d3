package com.lorderel.android.syreren.home.new_home.menu;

import provision.NonNullChecks;
import provision.ViewModelKeyProvider;

public abstract class MenuViewModelBinding implements ViewModelKeyProvider {
  public static String getViewModelKey() {
    return NonNullChecks.checkNotNullFromProvides(MenuViewModelClass.getClassName());
  }
}

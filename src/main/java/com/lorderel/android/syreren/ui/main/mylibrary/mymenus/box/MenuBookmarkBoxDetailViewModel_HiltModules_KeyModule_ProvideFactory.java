package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import lp.b_2;
import lp.d_2;

/**
 * Supplies the view model key. Each get() returns the value from KeyModule.viewModelKey().
 */
public final class MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory implements b_2<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return d_2.d(MenuBookmarkBoxDetailViewModel_HiltModules.KeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    /**
     * A single shared factory, created when InstanceHolder first loads.
     */
    private static final MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

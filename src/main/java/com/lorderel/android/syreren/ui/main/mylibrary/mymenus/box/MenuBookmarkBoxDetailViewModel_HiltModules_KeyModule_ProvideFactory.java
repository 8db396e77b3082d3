/*
 * Factory that supplies the ViewModel key string. get delegates to the static provideViewModelKey,
 * which passes KeyModule.viewModelKey through checkNotNullFromProvides so a null key would fail at
 * once. It holds no state, so a single instance can serve every caller.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MenuBookmarkBoxDetailViewModel_HiltModules.KeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuBookmarkBoxDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

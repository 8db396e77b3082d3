/*
 * Factory exposing the MyMenusViewModel key string; get and provide both return
 * KeyModule.provide's value after checkNotNullFromProvides rejects null.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMenusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyMenusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized, and INSTANCE built, only on first access to it.
     */
    private static final MyMenusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMenusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Factory exposing the EditBookmarkBoxMenusViewModel key string; get and provide both return
 * KeyModule.provide's value after checkNotNullFromProvides rejects null.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBookmarkBoxMenusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditBookmarkBoxMenusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized, and INSTANCE built, only on first access to it, following
     * Java class initialization rules.
     */
    private static final EditBookmarkBoxMenusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBookmarkBoxMenusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

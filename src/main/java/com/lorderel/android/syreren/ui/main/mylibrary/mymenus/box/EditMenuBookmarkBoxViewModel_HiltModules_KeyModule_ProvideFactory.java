/*
 * Factory exposing the EditMenuBookmarkBoxViewModel key string; get and provide both return
 * KeyModule.provide's value after checkNotNullFromProvides rejects null.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMenuBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditMenuBookmarkBoxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized, and INSTANCE built, only on first access to it, following
     * Java class initialization rules.
     */
    private static final EditMenuBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMenuBookmarkBoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

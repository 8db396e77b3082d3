/*
 * Supplies the AccountViewModel key string through the Factory interface, with get() delegating to
 * the static provideKey().
 */
package com.lorderel.android.syreren.ui.main.profile.account;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The key passes through Preconditions.checkNotNull before it is returned to any caller.
   */
  public static String provideKey() {
    return Preconditions.checkNotNull(AccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared factory instance, created lazily when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

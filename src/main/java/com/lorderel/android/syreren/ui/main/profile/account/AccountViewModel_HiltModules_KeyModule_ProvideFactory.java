package com.lorderel.android.syreren.ui.main.profile.account;

import injection.NonNullChecks;
import injection.ViewModelKeyProvider;

public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The key passes through NonNullChecks.checkNotNull before it is returned to any caller.
   */
  public static String provideKey() {
    return (String) NonNullChecks.checkNotNull(AccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

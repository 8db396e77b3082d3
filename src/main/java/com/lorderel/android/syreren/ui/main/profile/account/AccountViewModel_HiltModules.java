/*
 * Holds the Hilt module pair for AccountViewModel. The key module returns the view model's fully
 * qualified class name, which serves as its lookup key.
 */
package com.lorderel.android.syreren.ui.main.profile.account;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lorderel.android.syreren.ui.main.profile.account.AccountViewModel";
    }
  }
}

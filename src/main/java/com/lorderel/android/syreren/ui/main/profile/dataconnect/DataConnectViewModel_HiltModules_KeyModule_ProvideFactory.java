package com.lorderel.android.syreren.ui.main.profile.dataconnect;

import injection.NonNullChecks;
import injection.ViewModelKeyProvider;

public final class DataConnectViewModel_HiltModules_KeyModule_ProvideFactory implements ViewModelKeyProvider {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * NonNullChecks.checkNotNull guards the key, so get() never hands on a null from provide().
   */
  public static String provideKey() {
    return (String) NonNullChecks.checkNotNull(DataConnectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DataConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the DataConnectViewModel key string through the Factory interface, with get() delegating
 * to the static provideKey().
 */
package com.lorderel.android.syreren.ui.main.profile.dataconnect;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DataConnectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Preconditions.checkNotNull guards the key, so get() never hands on a null from provide().
   */
  public static String provideKey() {
    return Preconditions.checkNotNull(DataConnectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder that creates one shared factory instance on first load of the holder class.
   */
  private static final class InstanceHolder {
    private static final DataConnectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataConnectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies ProfileViewModel's key string. The instance method get and the static provideKeyString
 * both return KeyModule.provide's class name after the not-null check, so either path yields the
 * same string.
 */
package com.lorderel.android.syreren.ui.main.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKeyString();
  }

  public static String provideKeyString() {
    // The KeyModule string goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

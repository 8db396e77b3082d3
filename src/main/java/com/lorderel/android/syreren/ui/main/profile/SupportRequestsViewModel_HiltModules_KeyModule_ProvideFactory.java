/*
 * Supplies SupportRequestsViewModel's key string. The instance method get and the static
 * provideKeyString return the same value, KeyModule.provide's class name after the not-null check,
 * so callers may use whichever form they hold.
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
public final class SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provideKeyString();
  }

  public static String provideKeyString() {
    // The KeyModule string is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(SupportRequestsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

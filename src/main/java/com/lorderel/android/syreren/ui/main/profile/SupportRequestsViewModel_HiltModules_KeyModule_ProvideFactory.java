package com.lorderel.android.syreren.ui.main.profile;

import lp.b_2;
import lp.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  @Override
  public String get() {
    return provideKeyString();
  }

  public static String provideKeyString() {
    // The KeyModule string is passed through d_2.d and cast back to String.
    return (String) d_2.d(SupportRequestsViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created on first read of the holder, and class initialisation guarantees only one
  // is made.
  private static final class InstanceHolder {
    private static final SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportRequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

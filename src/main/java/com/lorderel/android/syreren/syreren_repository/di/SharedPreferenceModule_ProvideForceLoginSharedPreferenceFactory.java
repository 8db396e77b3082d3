/*
 * Supplies a SharedPreferences instance by resolving a Context and passing it to
 * SharedPreferenceModule.INSTANCE.provideForceLoginSharedPreference. The provider is stored at
 * construction and called on every get(), with no caching here.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferenceModule_ProvideForceLoginSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideForceLoginSharedPreference(Context context) {
    // The module's return value is passed straight through without a null check.
    return SharedPreferenceModule.INSTANCE.provideForceLoginSharedPreference(context);
  }

  @Override
  public SharedPreferences get() {
    return provideForceLoginSharedPreference(contextProvider.get());
  }
}

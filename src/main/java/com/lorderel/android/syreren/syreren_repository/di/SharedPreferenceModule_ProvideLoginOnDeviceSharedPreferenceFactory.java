/*
 * Supplies a SharedPreferences instance by resolving a Context and passing it to
 * SharedPreferenceModule.INSTANCE.provideLoginOnDeviceSharedPreference. The Context provider is
 * stored at construction and resolved on each get(). No instance is kept here.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferenceModule_ProvideLoginOnDeviceSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideLoginOnDeviceSharedPreference(Context context) {
    // The module's result reaches the caller unchecked, so a null from the module would be
    // returned.
    return SharedPreferenceModule.INSTANCE.provideLoginOnDeviceSharedPreference(context);
  }

  @Override
  public SharedPreferences get() {
    return provideLoginOnDeviceSharedPreference(contextProvider.get());
  }
}

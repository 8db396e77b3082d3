/*
 * Supplies a SharedPreferences instance by resolving a Context and handing it to
 * SharedPreferenceModule.INSTANCE.provideLoginMethodSharedPreference. The Context provider is kept
 * from construction and resolved again on each get(). This class caches nothing.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceModule_ProvideLoginMethodSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceModule_ProvideLoginMethodSharedPreferenceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPreferenceModule_ProvideLoginMethodSharedPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferenceModule_ProvideLoginMethodSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideLoginMethodSharedPreference(Context context) {
    // The result is returned without a null check.
    return SharedPreferenceModule.INSTANCE.provideLoginMethodSharedPreference(context);
  }

  @Override
  public SharedPreferences get() {
    return provideLoginMethodSharedPreference(contextProvider.get());
  }
}

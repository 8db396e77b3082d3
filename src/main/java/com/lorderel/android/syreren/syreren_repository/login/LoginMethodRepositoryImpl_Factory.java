/*
 * Builds LoginMethodRepositoryImpl objects from one SharedPreferences provider. The constructor
 * and create only store that provider, so the preferences are not fetched until get() runs.
 */
package com.lorderel.android.syreren.syreren_repository.login;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMethodRepositoryImpl_Factory implements Factory<LoginMethodRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public LoginMethodRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public LoginMethodRepositoryImpl get() {
    // The preferences are read at call time and wrapped in a new repository, so two get() calls
    // give two distinct repositories even if the provider returns the same preferences object.
    return newInstance(sharedPreferenceProvider.get());
  }

  public static LoginMethodRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new LoginMethodRepositoryImpl_Factory(sharedPreferenceProvider);
  }

  public static LoginMethodRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new LoginMethodRepositoryImpl(sharedPreferences);
  }
}

/*
 * Builds LoginOnDeviceReposiotryImpl objects from a SharedPreferences provider. The provider is
 * resolved at get(), not in the constructor; newInstance builds one directly from preferences the
 * caller already holds.
 */
package com.lorderel.android.syreren.syreren_repository.login;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOnDeviceReposiotryImpl_Factory implements Factory<LoginOnDeviceReposiotryImpl> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public LoginOnDeviceReposiotryImpl_Factory(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public LoginOnDeviceReposiotryImpl get() {
    // A null provider is only noticed here, as a NullPointerException; a null value from the
    // provider is passed on to the repository unchecked.
    return newInstance(sharedPreferenceProvider.get());
  }

  public static LoginOnDeviceReposiotryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new LoginOnDeviceReposiotryImpl_Factory(sharedPreferenceProvider);
  }

  public static LoginOnDeviceReposiotryImpl newInstance(SharedPreferences sharedPreferences) {
    return new LoginOnDeviceReposiotryImpl(sharedPreferences);
  }
}

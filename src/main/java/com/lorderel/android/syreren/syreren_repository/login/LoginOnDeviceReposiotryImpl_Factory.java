package com.lorderel.android.syreren.syreren_repository.login;

import android.content.SharedPreferences;

import lp.b_2;

import yq.a_2;

/**
 * Builds LoginOnDeviceReposiotryImpl from a SharedPreferences provider. A null provider is stored
 * unchecked and fails with NullPointerException only when get() runs.
 */
public final class LoginOnDeviceReposiotryImpl_Factory implements b_2<LoginOnDeviceReposiotryImpl> {
  private final a_2<SharedPreferences> sharedPreferenceProvider;

  public LoginOnDeviceReposiotryImpl_Factory(
      a_2<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public LoginOnDeviceReposiotryImpl get() {
    return newInstance(sharedPreferenceProvider.get());
  }

  public static LoginOnDeviceReposiotryImpl_Factory create(
      a_2<SharedPreferences> sharedPreferenceProvider) {
    return new LoginOnDeviceReposiotryImpl_Factory(sharedPreferenceProvider);
  }

  public static LoginOnDeviceReposiotryImpl newInstance(SharedPreferences sharedPreferences) {
    return new LoginOnDeviceReposiotryImpl(sharedPreferences);
  }
}

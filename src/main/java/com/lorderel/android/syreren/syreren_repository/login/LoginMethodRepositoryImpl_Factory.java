package com.lorderel.android.syreren.syreren_repository.login;

import android.content.SharedPreferences;

import lp.b_2;

import yq.a_2;

/**
 * Builds LoginMethodRepositoryImpl from a SharedPreferences provider. The provider is only stored
 * here and is not called until get() runs.
 */
public final class LoginMethodRepositoryImpl_Factory implements b_2<LoginMethodRepositoryImpl> {
  private final a_2<SharedPreferences> sharedPreferenceProvider;

  public LoginMethodRepositoryImpl_Factory(a_2<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public LoginMethodRepositoryImpl get() {
    return newInstance(sharedPreferenceProvider.get());
  }

  public static LoginMethodRepositoryImpl_Factory create(
      a_2<SharedPreferences> sharedPreferenceProvider) {
    return new LoginMethodRepositoryImpl_Factory(sharedPreferenceProvider);
  }

  public static LoginMethodRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new LoginMethodRepositoryImpl(sharedPreferences);
  }
}

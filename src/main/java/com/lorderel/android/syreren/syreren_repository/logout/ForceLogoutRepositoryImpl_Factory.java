package com.lorderel.android.syreren.syreren_repository.logout;

import android.content.SharedPreferences;

import lp.b_2;

import yq.a_2;

/**
 * Builds ForceLogoutRepositoryImpl. The constructor and create() only store the provider, so no
 * SharedPreferences is fetched before get().
 */
public final class ForceLogoutRepositoryImpl_Factory implements b_2<ForceLogoutRepositoryImpl> {
  private final a_2<SharedPreferences> sharedPreferenceProvider;

  public ForceLogoutRepositoryImpl_Factory(a_2<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public ForceLogoutRepositoryImpl get() {
    return newInstance(sharedPreferenceProvider.get());
  }

  public static ForceLogoutRepositoryImpl_Factory create(
      a_2<SharedPreferences> sharedPreferenceProvider) {
    return new ForceLogoutRepositoryImpl_Factory(sharedPreferenceProvider);
  }

  /**
   * For callers that already hold the preferences; no provider is asked.
   */
  public static ForceLogoutRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new ForceLogoutRepositoryImpl(sharedPreferences);
  }
}

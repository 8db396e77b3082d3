/*
 * Builds ForceLogoutRepositoryImpl objects from a single SharedPreferences provider. It stores the
 * provider at construction and asks it for preferences only inside get(), which then makes a new
 * repository through newInstance.
 */
package com.lorderel.android.syreren.syreren_repository.logout;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceLogoutRepositoryImpl_Factory implements Factory<ForceLogoutRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  public ForceLogoutRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public ForceLogoutRepositoryImpl get() {
    return newInstance(sharedPreferenceProvider.get());
  }

  public static ForceLogoutRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new ForceLogoutRepositoryImpl_Factory(sharedPreferenceProvider);
  }

  /**
   * Takes the preferences as they are and constructs a new repository on every call, with no
   * caching in this class.
   */
  public static ForceLogoutRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new ForceLogoutRepositoryImpl(sharedPreferences);
  }
}

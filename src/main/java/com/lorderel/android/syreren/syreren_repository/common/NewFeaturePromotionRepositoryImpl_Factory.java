/*
 * Builds NewFeaturePromotionRepositoryImpl objects for Dagger from a SharedPreferences and an
 * Android Context. get() resolves the preferences provider and then the context provider, and
 * passes both to the repository constructor through newInstance.
 */
package com.lorderel.android.syreren.syreren_repository.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFeaturePromotionRepositoryImpl_Factory implements Factory<NewFeaturePromotionRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<Context> contextProvider;

  public NewFeaturePromotionRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferenceProvider, Provider<Context> contextProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewFeaturePromotionRepositoryImpl get() {
    // Each call constructs a new repository around the preferences and context that the providers
    // return at that moment.
    return newInstance(sharedPreferenceProvider.get(), contextProvider.get());
  }

  public static NewFeaturePromotionRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferenceProvider, Provider<Context> contextProvider) {
    return new NewFeaturePromotionRepositoryImpl_Factory(sharedPreferenceProvider, contextProvider);
  }

  /**
   * Parameter order is preferences, then context, matching the constructor.
   */
  public static NewFeaturePromotionRepositoryImpl newInstance(SharedPreferences sharedPreference,
      Context context) {
    return new NewFeaturePromotionRepositoryImpl(sharedPreference, context);
  }
}

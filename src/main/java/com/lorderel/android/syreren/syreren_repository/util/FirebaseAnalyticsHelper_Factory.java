/*
 * Supplies FirebaseAnalyticsHelper objects built from a Context, a CurrentUserRepository, a
 * SyrerenSharedPreference and a GoogleFitRepository. The constructor or create() captures the four
 * providers, and they are resolved only when get() runs. get() then routes the values through
 * newInstance, which calls the helper constructor in the same argument order. Apart from those
 * final fields, the factory holds no state.
 */
package com.lorderel.android.syreren.syreren_repository.util;

import android.content.Context;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.GoogleFitRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<SyrerenSharedPreference> sharedPreferenceProvider;

  /**
   * Fourth and last dependency. AppsFlyerHelper_Factory has no such provider, and its three
   * providers match the first three here.
   */
  private final Provider<GoogleFitRepository> googleFitRepositoryProvider;

  public FirebaseAnalyticsHelper_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SyrerenSharedPreference> sharedPreferenceProvider,
      Provider<GoogleFitRepository> googleFitRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.googleFitRepositoryProvider = googleFitRepositoryProvider;
  }

  /**
   * Builds a new helper on each call. The four get() calls run left to right, so a failure in one
   * provider stops the providers after it from being read.
   */
  @Override
  public FirebaseAnalyticsHelper get() {
    return newInstance(contextProvider.get(), currentUserRepositoryProvider.get(), sharedPreferenceProvider.get(), googleFitRepositoryProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SyrerenSharedPreference> sharedPreferenceProvider,
      Provider<GoogleFitRepository> googleFitRepositoryProvider) {
    return new FirebaseAnalyticsHelper_Factory(contextProvider, currentUserRepositoryProvider, sharedPreferenceProvider, googleFitRepositoryProvider);
  }

  /**
   * Takes the four resolved values in the constructor's order and returns a fresh
   * FirebaseAnalyticsHelper.
   */
  public static FirebaseAnalyticsHelper newInstance(Context context,
      CurrentUserRepository currentUserRepository, SyrerenSharedPreference sharedPreference,
      GoogleFitRepository googleFitRepository) {
    return new FirebaseAnalyticsHelper(context, currentUserRepository, sharedPreference, googleFitRepository);
  }
}

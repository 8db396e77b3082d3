/*
 * Builds AppsFlyerHelper objects from a Context, a CurrentUserRepository and a
 * SyrerenSharedPreference, each reached through a javax.inject.Provider. The providers stay
 * unresolved until get(). get() reads them in declaration order and passes the values through
 * newInstance to the helper constructor.
 */
package com.lorderel.android.syreren.syreren_repository.util;

import android.content.Context;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerHelper_Factory implements Factory<AppsFlyerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<SyrerenSharedPreference> sharedPreferenceProvider;

  public AppsFlyerHelper_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SyrerenSharedPreference> sharedPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * Java evaluates the three provider calls left to right. If one throws, the later providers are
   * not read and no helper is built.
   */
  @Override
  public AppsFlyerHelper get() {
    return newInstance(contextProvider.get(), currentUserRepositoryProvider.get(), sharedPreferenceProvider.get());
  }

  public static AppsFlyerHelper_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SyrerenSharedPreference> sharedPreferenceProvider) {
    return new AppsFlyerHelper_Factory(contextProvider, currentUserRepositoryProvider, sharedPreferenceProvider);
  }

  /**
   * Direct construction path for resolved values; each call yields a separate AppsFlyerHelper.
   */
  public static AppsFlyerHelper newInstance(Context context,
      CurrentUserRepository currentUserRepository, SyrerenSharedPreference sharedPreference) {
    return new AppsFlyerHelper(context, currentUserRepository, sharedPreference);
  }
}

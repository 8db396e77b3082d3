package com.lorderel.android.syreren.syreren_repository.util;

import android.content.Context;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;

import lp.b_2;

import yq.a_2;

/**
 * Stores three holders and resolves none of them in the constructor, so a null holder goes
 * unnoticed until get().
 */
public final class AppsFlyerHelper_Factory implements b_2<AppsFlyerHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<CurrentUserRepository> currentUserRepositoryProvider;

  private final a_2<SyrerenSharedPreference> sharedPreferenceProvider;

  public AppsFlyerHelper_Factory(a_2<Context> contextProvider,
      a_2<CurrentUserRepository> currentUserRepositoryProvider,
      a_2<SyrerenSharedPreference> sharedPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public AppsFlyerHelper get() {
    // Arguments follow the constructor order: context, current user repository, shared preference.
    // Each call yields a new AppsFlyerHelper.
    return newInstance(contextProvider.get(), currentUserRepositoryProvider.get(), sharedPreferenceProvider.get());
  }

  public static AppsFlyerHelper_Factory create(a_2<Context> contextProvider,
      a_2<CurrentUserRepository> currentUserRepositoryProvider,
      a_2<SyrerenSharedPreference> sharedPreferenceProvider) {
    return new AppsFlyerHelper_Factory(contextProvider, currentUserRepositoryProvider, sharedPreferenceProvider);
  }

  public static AppsFlyerHelper newInstance(Context context,
      CurrentUserRepository currentUserRepository, SyrerenSharedPreference sharedPreference) {
    return new AppsFlyerHelper(context, currentUserRepository, sharedPreference);
  }
}

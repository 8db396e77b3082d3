/*
 * Builds SyrerenSharedPreference from a Context provider and an ApplicationInfo provider,
 * resolving both only in get() and creating a new wrapper through newInstance on each call. The
 * type it produces is a dependency of the CurrentUserRepositoryImpl, GoogleFitRepository and
 * OAuthHeaderInterceptor factories in this package.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import android.content.Context;

import app.config2.ApplicationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SyrerenSharedPreference from a Context and ApplicationInfo.
 */
public final class SyrerenSharedPreference_Factory implements Factory<SyrerenSharedPreference> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  public SyrerenSharedPreference_Factory(Provider<Context> contextProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SyrerenSharedPreference get() {
    // Each call constructs another wrapper, so any sharing of one instance has to come from how
    // the provider wrapping this factory is scoped.
    return newInstance(contextProvider.get(), appInfoProvider.get());
  }

  public static SyrerenSharedPreference_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    return new SyrerenSharedPreference_Factory(contextProvider, appInfoProvider);
  }

  public static SyrerenSharedPreference newInstance(Context context, ApplicationInfo appInfo) {
    return new SyrerenSharedPreference(context, appInfo);
  }
}

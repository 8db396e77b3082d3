package com.lorderel.android.syreren.syreren_repository.old;

import android.content.Context;

import app.config2.ApplicationInfo;

import lp.b_2;

import yq.a_2;

/**
 * Builds SyrerenSharedPreference from a Context and ApplicationInfo.
 */
public final class SyrerenSharedPreference_Factory implements b_2<SyrerenSharedPreference> {
  private final a_2<Context> contextProvider;

  private final a_2<ApplicationInfo> appInfoProvider;

  public SyrerenSharedPreference_Factory(a_2<Context> contextProvider,
      a_2<ApplicationInfo> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SyrerenSharedPreference get() {
    return newInstance(contextProvider.get(), appInfoProvider.get());
  }

  public static SyrerenSharedPreference_Factory create(a_2<Context> contextProvider,
      a_2<ApplicationInfo> appInfoProvider) {
    return new SyrerenSharedPreference_Factory(contextProvider, appInfoProvider);
  }

  public static SyrerenSharedPreference newInstance(Context context, ApplicationInfo appInfo) {
    return new SyrerenSharedPreference(context, appInfo);
  }
}

package com.lorderel.android.syreren.syreren_repository.remote_config;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import ou.h0_2;

import yq.a_2;

/**
 * Each get() builds a new RemoteConfigRepositoryImpl. It reads the h0_2 provider first, then the
 * analytics helper.
 */
public final class RemoteConfigRepositoryImpl_Factory implements b_2<RemoteConfigRepositoryImpl> {
  private final a_2<h0_2> dispacherProvider;

  private final a_2<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public RemoteConfigRepositoryImpl_Factory(a_2<h0_2> dispacherProvider,
      a_2<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.dispacherProvider = dispacherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    return newInstance(dispacherProvider.get(), analyticsHelperProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      a_2<h0_2> dispacherProvider,
      a_2<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new RemoteConfigRepositoryImpl_Factory(dispacherProvider, analyticsHelperProvider);
  }

  /**
   * Constructs directly. Argument order matches the RemoteConfigRepositoryImpl constructor.
   */
  public static RemoteConfigRepositoryImpl newInstance(h0_2 dispacher,
      FirebaseAnalyticsHelper analyticsHelper) {
    return new RemoteConfigRepositoryImpl(dispacher, analyticsHelper);
  }
}

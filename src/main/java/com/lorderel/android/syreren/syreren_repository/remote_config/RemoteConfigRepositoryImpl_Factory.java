/*
 * Produces RemoteConfigRepositoryImpl instances from a coroutine dispatcher and an analytics
 * helper. Both come from providers that are stored at construction and left untouched until get()
 * runs.
 */
package com.lorderel.android.syreren.syreren_repository.remote_config;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

/**
 * Each get() builds a new RemoteConfigRepositoryImpl. It reads the CoroutineDispatcher provider first, then the
 * analytics helper.
 */
public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  private final Provider<CoroutineDispatcher> dispacherProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public RemoteConfigRepositoryImpl_Factory(Provider<CoroutineDispatcher> dispacherProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.dispacherProvider = dispacherProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // An exception from either provider propagates out of get() and no repository is built. A
    // later get() tries both providers again, since nothing is cached.
    return newInstance(dispacherProvider.get(), analyticsHelperProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> dispacherProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new RemoteConfigRepositoryImpl_Factory(dispacherProvider, analyticsHelperProvider);
  }

  /**
   * Builds the repository from values the caller already holds; within this class only get() calls
   * it, and create() never does.
   */
  public static RemoteConfigRepositoryImpl newInstance(CoroutineDispatcher dispacher,
      FirebaseAnalyticsHelper analyticsHelper) {
    return new RemoteConfigRepositoryImpl(dispacher, analyticsHelper);
  }
}

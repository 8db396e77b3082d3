/*
 * Supplies RecentPotionRepositoryImpl objects through Dagger's Factory interface: get() pulls a
 * Context from the stored provider and passes it to newInstance, which runs the repository
 * constructor.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPotionRepositoryImpl_Factory implements Factory<RecentPotionRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public RecentPotionRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on every call and returns a new repository each time; this class keeps no
   * instance between calls.
   */
  @Override
  public RecentPotionRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RecentPotionRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new RecentPotionRepositoryImpl_Factory(contextProvider);
  }

  public static RecentPotionRepositoryImpl newInstance(Context context) {
    return new RecentPotionRepositoryImpl(context);
  }
}

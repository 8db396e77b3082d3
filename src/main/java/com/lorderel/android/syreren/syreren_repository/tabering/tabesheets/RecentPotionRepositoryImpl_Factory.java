package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets;

import android.content.Context;

import lp.b_2;

import yq.a_2;

/**
 * Each get() resolves the context holder again and returns a new RecentPotionRepositoryImpl. No
 * instance is kept here.
 */
public final class RecentPotionRepositoryImpl_Factory implements b_2<RecentPotionRepositoryImpl> {
  private final a_2<Context> contextProvider;

  public RecentPotionRepositoryImpl_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentPotionRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RecentPotionRepositoryImpl_Factory create(a_2<Context> contextProvider) {
    return new RecentPotionRepositoryImpl_Factory(contextProvider);
  }

  public static RecentPotionRepositoryImpl newInstance(Context context) {
    return new RecentPotionRepositoryImpl(context);
  }
}

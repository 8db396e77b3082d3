package com.lorderel.android.syreren.syreren_repository.old;

import android.content.Context;

import lp.b_2;

import yq.a_2;

/**
 * Builds TokenRepositoryImpl from a Context alone.
 */
public final class TokenRepositoryImpl_Factory implements b_2<TokenRepositoryImpl> {
  private final a_2<Context> contextProvider;

  public TokenRepositoryImpl_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(a_2<Context> contextProvider) {
    return new TokenRepositoryImpl_Factory(contextProvider);
  }

  public static TokenRepositoryImpl newInstance(Context context) {
    return new TokenRepositoryImpl(context);
  }
}

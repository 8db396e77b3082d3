/*
 * Builds TokenRepositoryImpl from a Context provider alone. The context is resolved when get()
 * runs, and a new repository is created each time.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public TokenRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // A null provider surfaces here as a NullPointerException, not at construction.
    return newInstance(contextProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new TokenRepositoryImpl_Factory(contextProvider);
  }

  public static TokenRepositoryImpl newInstance(Context context) {
    return new TokenRepositoryImpl(context);
  }
}

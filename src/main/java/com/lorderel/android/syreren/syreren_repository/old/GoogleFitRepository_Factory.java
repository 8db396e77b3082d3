/*
 * Builds GoogleFitRepository from a Context provider and a SyrerenSharedPreference provider.
 * Neither is resolved until get() runs, and get() then returns a new repository through
 * newInstance.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GoogleFitRepository from a Context and a SyrerenSharedPreference, rather than the plain
 * SharedPreferences the login factories take.
 */
public final class GoogleFitRepository_Factory implements Factory<GoogleFitRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SyrerenSharedPreference> spfProvider;

  public GoogleFitRepository_Factory(Provider<Context> contextProvider,
      Provider<SyrerenSharedPreference> spfProvider) {
    this.contextProvider = contextProvider;
    this.spfProvider = spfProvider;
  }

  @Override
  public GoogleFitRepository get() {
    // The context is resolved before the preference wrapper. If the context provider throws, the
    // wrapper is not requested.
    return newInstance(contextProvider.get(), spfProvider.get());
  }

  public static GoogleFitRepository_Factory create(Provider<Context> contextProvider,
      Provider<SyrerenSharedPreference> spfProvider) {
    return new GoogleFitRepository_Factory(contextProvider, spfProvider);
  }

  /**
   * Both values are forwarded unchanged, and each call makes a separate repository.
   */
  public static GoogleFitRepository newInstance(Context context, SyrerenSharedPreference spf) {
    return new GoogleFitRepository(context, spf);
  }
}

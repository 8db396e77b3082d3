package com.lorderel.android.syreren.syreren_repository.old;

import android.content.Context;

import lp.b_2;

import yq.a_2;

/**
 * Builds GoogleFitRepository from a Context and a SyrerenSharedPreference, rather than the plain
 * SharedPreferences the login factories take.
 */
public final class GoogleFitRepository_Factory implements b_2<GoogleFitRepository> {
  private final a_2<Context> contextProvider;

  private final a_2<SyrerenSharedPreference> spfProvider;

  public GoogleFitRepository_Factory(a_2<Context> contextProvider,
      a_2<SyrerenSharedPreference> spfProvider) {
    this.contextProvider = contextProvider;
    this.spfProvider = spfProvider;
  }

  @Override
  public GoogleFitRepository get() {
    return newInstance(contextProvider.get(), spfProvider.get());
  }

  public static GoogleFitRepository_Factory create(a_2<Context> contextProvider,
      a_2<SyrerenSharedPreference> spfProvider) {
    return new GoogleFitRepository_Factory(contextProvider, spfProvider);
  }

  public static GoogleFitRepository newInstance(Context context, SyrerenSharedPreference spf) {
    return new GoogleFitRepository(context, spf);
  }
}

package com.lorderel.android.syreren.database.di;

import android.content.Context;

import com.lorderel.android.syreren.database.LocalSyrerenDatabase;

import lp.b_2;
import lp.d_2;

import yq.a_2;

public final class DatabaseModule_ProvideLocalDatabaseFactory implements b_2 {
  private final a_2 contextProvider;

  public DatabaseModule_ProvideLocalDatabaseFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideLocalDatabaseFactory create(a_2 contextProvider) {
    return new DatabaseModule_ProvideLocalDatabaseFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The cast narrows the module's result to
   * LocalSyrerenDatabase.
   */
  public static LocalSyrerenDatabase provideLocalDatabase(Context context) {
    return (LocalSyrerenDatabase) d_2.d(DatabaseModule.INSTANCE.provideLocalDatabase(context));
  }

  @Override
  public LocalSyrerenDatabase get() {
    // Each call asks contextProvider again and builds through the module again. Nothing is cached
    // here.
    return provideLocalDatabase((Context) contextProvider.get());
  }
}

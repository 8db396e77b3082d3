package com.lorderel.android.syreren.database.di;

import android.content.Context;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;

import lp.b_2;
import lp.d_2;

import yq.a_2;

public final class DatabaseModule_ProvideSyrerenDatabaseFactory implements b_2 {
  private final a_2 contextProvider;

  public DatabaseModule_ProvideSyrerenDatabaseFactory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideSyrerenDatabaseFactory create(a_2 contextProvider) {
    return new DatabaseModule_ProvideSyrerenDatabaseFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. The cast narrows the module's result to
   * MemorySyrerenDatabase.
   */
  public static MemorySyrerenDatabase provideSyrerenDatabase(Context context) {
    return (MemorySyrerenDatabase) d_2.d(DatabaseModule.INSTANCE.provideSyrerenDatabase(context));
  }

  @Override
  public MemorySyrerenDatabase get() {
    // Each call asks contextProvider again and builds through the module again. Nothing is cached
    // here.
    return provideSyrerenDatabase((Context) contextProvider.get());
  }
}

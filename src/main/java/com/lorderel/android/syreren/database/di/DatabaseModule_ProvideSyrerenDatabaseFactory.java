/*
 * Supplies the in-memory database through Dagger's Factory interface: get pulls a Context from the
 * injected provider and passes it to the static provideSyrerenDatabase, which delegates to
 * DatabaseModule.INSTANCE and rejects a null result.
 */
package com.lorderel.android.syreren.database.di;

import android.content.Context;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSyrerenDatabaseFactory implements Factory {
  /**
   * Queried again on every get call; the factory keeps no database instance of its own.
   */
  private final Provider contextProvider;

  public DatabaseModule_ProvideSyrerenDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideSyrerenDatabaseFactory create(Provider contextProvider) {
    return new DatabaseModule_ProvideSyrerenDatabaseFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static MemorySyrerenDatabase provideSyrerenDatabase(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSyrerenDatabase(context));
  }

  @Override
  public MemorySyrerenDatabase get() {
    return provideSyrerenDatabase((Context) contextProvider.get());
  }
}

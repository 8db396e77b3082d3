/*
 * Supplies the local database through Dagger's Factory interface: get pulls a Context from the
 * injected provider and passes it to the static provideLocalDatabase, which delegates to
 * DatabaseModule.INSTANCE and rejects a null result.
 */
package com.lorderel.android.syreren.database.di;

import android.content.Context;

import com.lorderel.android.syreren.database.LocalSyrerenDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLocalDatabaseFactory implements Factory {
  /**
   * Queried again on every get call; the factory keeps no database instance of its own.
   */
  private final Provider contextProvider;

  public DatabaseModule_ProvideLocalDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideLocalDatabaseFactory create(Provider contextProvider) {
    return new DatabaseModule_ProvideLocalDatabaseFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static LocalSyrerenDatabase provideLocalDatabase(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalDatabase(context));
  }

  @Override
  public LocalSyrerenDatabase get() {
    return provideLocalDatabase((Context) contextProvider.get());
  }
}

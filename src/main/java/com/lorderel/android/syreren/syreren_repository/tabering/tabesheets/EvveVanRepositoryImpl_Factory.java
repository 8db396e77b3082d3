/*
 * Builds EvveVanRepositoryImpl objects for Dagger from two javax.inject.Provider holders. The
 * constructor or create() stores the holders, and get() resolves both and hands the results to
 * newInstance, which calls the repository constructor. The static newInstance lets a caller that
 * already holds a database and a data source skip the providers.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.evvevan.ApiEvvevanDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvveVanRepositoryImpl_Factory implements Factory<EvveVanRepositoryImpl> {
  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final Provider<ApiEvvevanDataSource> evvevanDataSourceProvider;

  public EvveVanRepositoryImpl_Factory(Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApiEvvevanDataSource> evvevanDataSourceProvider) {
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.evvevanDataSourceProvider = evvevanDataSourceProvider;
  }

  @Override
  public EvveVanRepositoryImpl get() {
    // Database first, then data source, matching the EvveVanRepositoryImpl constructor order. A
    // new repository is returned on every call.
    return newInstance(memoryDatabaseProvider.get(), evvevanDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It builds a new factory on each call, so two calls with
   * the same providers give two distinct factories.
   */
  public static EvveVanRepositoryImpl_Factory create(
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApiEvvevanDataSource> evvevanDataSourceProvider) {
    return new EvveVanRepositoryImpl_Factory(memoryDatabaseProvider, evvevanDataSourceProvider);
  }

  public static EvveVanRepositoryImpl newInstance(MemorySyrerenDatabase memoryDatabase,
      ApiEvvevanDataSource evvevanDataSource) {
    return new EvveVanRepositoryImpl(memoryDatabase, evvevanDataSource);
  }
}

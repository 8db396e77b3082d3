/*
 * Builds FoodRepositoryImpl by holding three providers (the API data source, the in-memory
 * database and a coroutine dispatcher) and reading each one once per get() call. The values reach
 * newInstance in the same order as the repository constructor's parameters. Both create and
 * newInstance are static, so callers can build either the factory or a repository directly.
 */
package com.lorderel.android.syreren.syreren_repository.food;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.food.ApiFoodDataSource;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class FoodRepositoryImpl_Factory implements Factory<FoodRepositoryImpl> {
  private final Provider<ApiFoodDataSource> apiDataSourceProvider;

  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FoodRepositoryImpl_Factory(Provider<ApiFoodDataSource> apiDataSource,
      Provider<MemorySyrerenDatabase> memoryDatabase, Provider<CoroutineDispatcher> dispatcher) {
    this.apiDataSourceProvider = apiDataSource;
    this.memoryDatabaseProvider = memoryDatabase;
    this.dispatcherProvider = dispatcher;
  }

  @Override
  public FoodRepositoryImpl get() {
    // Nothing is cached here, so each call yields a fresh FoodRepositoryImpl; any sharing of
    // dependencies is left to the providers' own scopes.
    return newInstance(apiDataSourceProvider.get(), memoryDatabaseProvider.get(), dispatcherProvider.get());
  }

  public static FoodRepositoryImpl_Factory create(Provider<ApiFoodDataSource> apiDataSource,
      Provider<MemorySyrerenDatabase> memoryDatabase, Provider<CoroutineDispatcher> dispatcher) {
    return new FoodRepositoryImpl_Factory(apiDataSource, memoryDatabase, dispatcher);
  }

  public static FoodRepositoryImpl newInstance(ApiFoodDataSource apiDataSource,
      MemorySyrerenDatabase memoryDatabase, CoroutineDispatcher dispatcher) {
    return new FoodRepositoryImpl(apiDataSource, memoryDatabase, dispatcher);
  }
}

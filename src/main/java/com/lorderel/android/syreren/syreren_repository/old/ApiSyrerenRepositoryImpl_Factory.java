/*
 * Constructs ApiSyrerenRepositoryImpl by resolving all of its stored providers in get() and
 * forwarding the values to newInstance. Construction and create only keep the providers, so no
 * dependency is touched until the first get(). Each get() returns a new repository, and the
 * repository receives whatever instances the providers return at that moment.
 */
package com.lorderel.android.syreren.syreren_repository.old;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;

import app.config2.ApplicationInfo;
import app.datetime.ErrorChannels;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ApiSyrerenRepositoryImpl from four providers: MemorySyrerenDatabase, ApplicationInfo,
 * ErrorChannels and ApiSyrerenService.
 */
public final class ApiSyrerenRepositoryImpl_Factory implements Factory<ApiSyrerenRepositoryImpl> {
  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<ErrorChannels> errorHandlerProvider;

  /**
   * This provider is of the same type as the one behind MenuBookmarksRepositoryImpl_Factory, so a
   * single binding can serve both.
   */
  private final Provider<ApiSyrerenService> apiSyrerenServiceProvider;

  public ApiSyrerenRepositoryImpl_Factory(Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<ErrorChannels> errorHandlerProvider,
      Provider<ApiSyrerenService> apiSyrerenServiceProvider) {
    this.memoryDatabaseProvider = memoryDatabaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiSyrerenServiceProvider = apiSyrerenServiceProvider;
  }

  @Override
  public ApiSyrerenRepositoryImpl get() {
    // The arguments are resolved in the order memory database, app info, error channels, service.
    // If one provider throws, the later ones are never asked and no repository is built.
    return newInstance(memoryDatabaseProvider.get(), appInfoProvider.get(), errorHandlerProvider.get(), apiSyrerenServiceProvider.get());
  }

  public static ApiSyrerenRepositoryImpl_Factory create(
      Provider<MemorySyrerenDatabase> memoryDatabaseProvider,
      Provider<ApplicationInfo> appInfoProvider, Provider<ErrorChannels> errorHandlerProvider,
      Provider<ApiSyrerenService> apiSyrerenServiceProvider) {
    return new ApiSyrerenRepositoryImpl_Factory(memoryDatabaseProvider, appInfoProvider, errorHandlerProvider, apiSyrerenServiceProvider);
  }

  /**
   * The parameter order mirrors the repository constructor. Reordering it here without changing
   * the constructor would not compile, because all four types differ.
   */
  public static ApiSyrerenRepositoryImpl newInstance(MemorySyrerenDatabase memoryDatabase,
      ApplicationInfo appInfo, ErrorChannels errorHandler, ApiSyrerenService apiSyrerenService) {
    return new ApiSyrerenRepositoryImpl(memoryDatabase, appInfo, errorHandler, apiSyrerenService);
  }
}

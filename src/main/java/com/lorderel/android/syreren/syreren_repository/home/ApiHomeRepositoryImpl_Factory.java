/*
 * Assembles ApiHomeRepositoryImpl from nine injected dependencies: storage, error channels, app
 * info, the home API service, a JSON asset loader, a message provider, a dietary concern data
 * source and two paging-source factories. The constructor stores only providers. get() resolves
 * all nine on each call and hands them by position to newInstance, which calls the repository
 * constructor. create mirrors the constructor as a static entry point.
 */
package com.lorderel.android.syreren.syreren_repository.home;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernDataSource;
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;
import com.lorderel.android.syreren.syreren_repository.home.paging.LastMenuAccessTimePagingSource;
import com.lorderel.android.syreren.syreren_repository.home.paging.QueuedMenusPagingSource;

import app.config2.ApplicationInfo;

import app.datetime.ErrorChannels;
import app.datetime.JsonAssetLoader;

import app.recipe.search.MessageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHomeRepositoryImpl_Factory implements Factory<ApiHomeRepositoryImpl> {
  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final Provider<ErrorChannels> errorHandlerProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<ApiHomeService> serviceProvider;

  /**
   * The mock provider supplies a JsonAssetLoader, which is passed through as the repository's
   * fifth constructor argument.
   */
  private final Provider<JsonAssetLoader> mockProvider;

  /**
   * This yields a QueuedMenusPagingSource.Factory rather than a paging source. The repository can
   * therefore build paging sources later, with its own offset, queue time and image parameters.
   */
  private final Provider<QueuedMenusPagingSource.Factory> queuedMenusPagingSourceProvider;

  private final Provider<MessageProvider> aiRecommendedMenuBubbleMessagesLocalProvider;

  private final Provider<DietaryConcernDataSource> dietaryConcernDataSourceProvider;

  /**
   * Like the queued-menus entry, this gives the repository a factory. The repository can then
   * create LastMenuAccessTimePagingSource instances on demand with an offset, an image ratio list
   * and a built-in-menu flag.
   */
  private final Provider<LastMenuAccessTimePagingSource.Factory> lastMenuAccessTimePagingSourceProvider;

  public ApiHomeRepositoryImpl_Factory(Provider<MemorySyrerenDatabase> memoryDatabase,
      Provider<ErrorChannels> errorHandler, Provider<ApplicationInfo> appInfo,
      Provider<ApiHomeService> service, Provider<JsonAssetLoader> mock,
      Provider<QueuedMenusPagingSource.Factory> queuedMenusPagingSource,
      Provider<MessageProvider> aiRecommendedMenuBubbleMessagesLocal,
      Provider<DietaryConcernDataSource> dietaryConcernDataSource,
      Provider<LastMenuAccessTimePagingSource.Factory> lastMenuAccessTimePagingSource) {
    this.memoryDatabaseProvider = memoryDatabase;
    this.errorHandlerProvider = errorHandler;
    this.appInfoProvider = appInfo;
    this.serviceProvider = service;
    this.mockProvider = mock;
    this.queuedMenusPagingSourceProvider = queuedMenusPagingSource;
    this.aiRecommendedMenuBubbleMessagesLocalProvider = aiRecommendedMenuBubbleMessagesLocal;
    this.dietaryConcernDataSourceProvider = dietaryConcernDataSource;
    this.lastMenuAccessTimePagingSourceProvider = lastMenuAccessTimePagingSource;
  }

  @Override
  public ApiHomeRepositoryImpl get() {
    // All nine parameter types differ, so a misordered argument fails to compile instead of wiring
    // the wrong dependency. Each provider is read once per call, giving a new repository every
    // time.
    return newInstance(memoryDatabaseProvider.get(), errorHandlerProvider.get(), appInfoProvider.get(), serviceProvider.get(), mockProvider.get(), queuedMenusPagingSourceProvider.get(), aiRecommendedMenuBubbleMessagesLocalProvider.get(), dietaryConcernDataSourceProvider.get(), lastMenuAccessTimePagingSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static ApiHomeRepositoryImpl_Factory create(Provider<MemorySyrerenDatabase> memoryDatabase,
      Provider<ErrorChannels> errorHandler, Provider<ApplicationInfo> appInfo,
      Provider<ApiHomeService> service, Provider<JsonAssetLoader> mock,
      Provider<QueuedMenusPagingSource.Factory> queuedMenusPagingSource,
      Provider<MessageProvider> aiRecommendedMenuBubbleMessagesLocal,
      Provider<DietaryConcernDataSource> dietaryConcernDataSource,
      Provider<LastMenuAccessTimePagingSource.Factory> lastMenuAccessTimePagingSource) {
    return new ApiHomeRepositoryImpl_Factory(memoryDatabase, errorHandler, appInfo, service, mock, queuedMenusPagingSource, aiRecommendedMenuBubbleMessagesLocal, dietaryConcernDataSource, lastMenuAccessTimePagingSource);
  }

  /**
   * Skips providers entirely, so callers with ready-made dependencies can construct the repository
   * directly. get() also goes through this method.
   */
  public static ApiHomeRepositoryImpl newInstance(MemorySyrerenDatabase memoryDatabase,
      ErrorChannels errorHandler, ApplicationInfo appInfo, ApiHomeService service, JsonAssetLoader mock,
      QueuedMenusPagingSource.Factory queuedMenusPagingSource,
      MessageProvider aiRecommendedMenuBubbleMessagesLocal,
      DietaryConcernDataSource dietaryConcernDataSource,
      LastMenuAccessTimePagingSource.Factory lastMenuAccessTimePagingSource) {
    return new ApiHomeRepositoryImpl(memoryDatabase, errorHandler, appInfo, service, mock, queuedMenusPagingSource, aiRecommendedMenuBubbleMessagesLocal, dietaryConcernDataSource, lastMenuAccessTimePagingSource);
  }
}

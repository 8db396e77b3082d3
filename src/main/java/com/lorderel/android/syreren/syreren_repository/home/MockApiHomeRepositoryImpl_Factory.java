/*
 * Creates MockApiHomeRepositoryImpl instances from seven providers. They are the same first seven
 * that ApiHomeRepositoryImpl_Factory takes, without the dietary concern data source or the
 * last-access paging factory. Each get() resolves every provider and passes the values, in
 * constructor order, to newInstance. create wraps the providers in a new factory.
 */
package com.lorderel.android.syreren.syreren_repository.home;

import com.lorderel.android.syreren.database.MemorySyrerenDatabase;
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;
import com.lorderel.android.syreren.syreren_repository.home.paging.QueuedMenusPagingSource;

import app.config2.ApplicationInfo;

import app.datetime.ErrorChannels;
import app.datetime.JsonAssetLoader;

import app.recipe.search.MessageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MockApiHomeRepositoryImpl_Factory implements Factory<MockApiHomeRepositoryImpl> {
  private final Provider<MemorySyrerenDatabase> memoryDatabaseProvider;

  private final Provider<ErrorChannels> errorHandlerProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  private final Provider<ApiHomeService> serviceProvider;

  private final Provider<JsonAssetLoader> mockProvider;

  /**
   * Provides a factory rather than a paging source, so the repository can create
   * QueuedMenusPagingSource instances with a per-request offset, queue time and image list.
   */
  private final Provider<QueuedMenusPagingSource.Factory> queuedMenusPagingSourceProvider;

  /**
   * Supplies the MessageProvider that is passed as the last constructor argument.
   */
  private final Provider<MessageProvider> aiRecommendedMenuBubbleMessagesLocalProvider;

  public MockApiHomeRepositoryImpl_Factory(Provider<MemorySyrerenDatabase> memoryDatabase,
      Provider<ErrorChannels> errorHandler, Provider<ApplicationInfo> appInfo,
      Provider<ApiHomeService> service, Provider<JsonAssetLoader> mock,
      Provider<QueuedMenusPagingSource.Factory> queuedMenusPagingSource,
      Provider<MessageProvider> aiRecommendedMenuBubbleMessagesLocal) {
    this.memoryDatabaseProvider = memoryDatabase;
    this.errorHandlerProvider = errorHandler;
    this.appInfoProvider = appInfo;
    this.serviceProvider = service;
    this.mockProvider = mock;
    this.queuedMenusPagingSourceProvider = queuedMenusPagingSource;
    this.aiRecommendedMenuBubbleMessagesLocalProvider = aiRecommendedMenuBubbleMessagesLocal;
  }

  @Override
  public MockApiHomeRepositoryImpl get() {
    // The seven parameter types are all distinct, so an out-of-order argument will not compile.
    // Each call returns a new repository, and any sharing is decided by the providers' scopes.
    return newInstance(memoryDatabaseProvider.get(), errorHandlerProvider.get(), appInfoProvider.get(), serviceProvider.get(), mockProvider.get(), queuedMenusPagingSourceProvider.get(), aiRecommendedMenuBubbleMessagesLocalProvider.get());
  }

  /**
   * Static form of the constructor, with the providers in the same order.
   */
  public static MockApiHomeRepositoryImpl_Factory create(Provider<MemorySyrerenDatabase> memoryDatabase,
      Provider<ErrorChannels> errorHandler, Provider<ApplicationInfo> appInfo,
      Provider<ApiHomeService> service, Provider<JsonAssetLoader> mock,
      Provider<QueuedMenusPagingSource.Factory> queuedMenusPagingSource,
      Provider<MessageProvider> aiRecommendedMenuBubbleMessagesLocal) {
    return new MockApiHomeRepositoryImpl_Factory(memoryDatabase, errorHandler, appInfo, service, mock, queuedMenusPagingSource, aiRecommendedMenuBubbleMessagesLocal);
  }

  /**
   * Direct construction path for callers that already hold the seven dependencies; get() also ends
   * here.
   */
  public static MockApiHomeRepositoryImpl newInstance(MemorySyrerenDatabase memoryDatabase,
      ErrorChannels errorHandler, ApplicationInfo appInfo, ApiHomeService service, JsonAssetLoader mock,
      QueuedMenusPagingSource.Factory queuedMenusPagingSource,
      MessageProvider aiRecommendedMenuBubbleMessagesLocal) {
    return new MockApiHomeRepositoryImpl(memoryDatabase, errorHandler, appInfo, service, mock, queuedMenusPagingSource, aiRecommendedMenuBubbleMessagesLocal);
  }
}

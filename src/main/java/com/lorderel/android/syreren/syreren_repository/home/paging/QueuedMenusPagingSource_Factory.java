/*
 * Builds QueuedMenusPagingSource objects from an injected ApiHomeService and three values the
 * caller supplies: an int offset, a boxed Integer queueIntendedTime and the image ratio and type
 * list. QueuedMenusPagingSource_Factory_Impl calls get() to serve the
 * QueuedMenusPagingSource.Factory that both home repository factories take.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;

import java.util.List;

import javax.inject.Provider;

public final class QueuedMenusPagingSource_Factory {
  private final Provider<ApiHomeService> apiProvider;

  public QueuedMenusPagingSource_Factory(Provider<ApiHomeService> api) {
    this.apiProvider = api;
  }

  /**
   * queueIntendedTime is an Integer, so a null value is passed through as it is. The offset is a
   * primitive int and cannot be null.
   */
  public QueuedMenusPagingSource get(int offset, Integer queueIntendedTime,
      List<KinuPhotoGeometryParameter> imageRatioAndTypes) {
    return newInstance(apiProvider.get(), offset, queueIntendedTime, imageRatioAndTypes);
  }

  public static QueuedMenusPagingSource_Factory create(Provider<ApiHomeService> api) {
    return new QueuedMenusPagingSource_Factory(api);
  }

  public static QueuedMenusPagingSource newInstance(ApiHomeService api, int offset,
      Integer queueIntendedTime, List<KinuPhotoGeometryParameter> imageRatioAndTypes) {
    return new QueuedMenusPagingSource(api, offset, queueIntendedTime, imageRatioAndTypes);
  }
}

/*
 * Produces LastMenuAccessTimePagingSource instances from an injected ApiHomeService plus three
 * values given per call: an int offset, the image ratio and type list, and a showBuiltInMenu flag.
 * LastMenuAccessTimePagingSource_Factory_Impl calls get() to implement the
 * LastMenuAccessTimePagingSource.Factory interface.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;

import java.util.List;

import javax.inject.Provider;

public final class LastMenuAccessTimePagingSource_Factory {
  private final Provider<ApiHomeService> apiProvider;

  public LastMenuAccessTimePagingSource_Factory(Provider<ApiHomeService> api) {
    this.apiProvider = api;
  }

  /**
   * The service goes in as the first constructor argument. The offset, list and flag follow in the
   * order they were received, and the provider is read again on every call.
   */
  public LastMenuAccessTimePagingSource get(int offset,
      List<KinuPhotoGeometryParameter> imageRatioAndTypes, boolean showBuiltInMenu) {
    return newInstance(apiProvider.get(), offset, imageRatioAndTypes, showBuiltInMenu);
  }

  public static LastMenuAccessTimePagingSource_Factory create(Provider<ApiHomeService> api) {
    return new LastMenuAccessTimePagingSource_Factory(api);
  }

  public static LastMenuAccessTimePagingSource newInstance(ApiHomeService api, int offset,
      List<KinuPhotoGeometryParameter> imageRatioAndTypes, boolean showBuiltInMenu) {
    return new LastMenuAccessTimePagingSource(api, offset, imageRatioAndTypes, showBuiltInMenu);
  }
}

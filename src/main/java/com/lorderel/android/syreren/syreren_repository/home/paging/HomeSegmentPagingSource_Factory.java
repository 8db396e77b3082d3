/*
 * Builds HomeSegmentPagingSource objects from an injected ApiHomeService and two values the caller
 * supplies: the image ratio and type list, and a segment string.
 * HomeSegmentPagingSource_Factory_Impl delegates to get() to fulfil the
 * HomeSegmentPagingSource.Factory interface.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService;

import java.util.List;

import javax.inject.Provider;

public final class HomeSegmentPagingSource_Factory {
  private final Provider<ApiHomeService> apiProvider;

  public HomeSegmentPagingSource_Factory(Provider<ApiHomeService> api) {
    this.apiProvider = api;
  }

  /**
   * The segment and the list are passed through unchanged. Only the service comes from the
   * provider, and it is read again on each call.
   */
  public HomeSegmentPagingSource get(List<KinuPhotoGeometryParameter> imageRatioAndTypes,
      String segment) {
    return newInstance(apiProvider.get(), imageRatioAndTypes, segment);
  }

  public static HomeSegmentPagingSource_Factory create(Provider<ApiHomeService> api) {
    return new HomeSegmentPagingSource_Factory(api);
  }

  public static HomeSegmentPagingSource newInstance(ApiHomeService api,
      List<KinuPhotoGeometryParameter> imageRatioAndTypes, String segment) {
    return new HomeSegmentPagingSource(api, imageRatioAndTypes, segment);
  }
}

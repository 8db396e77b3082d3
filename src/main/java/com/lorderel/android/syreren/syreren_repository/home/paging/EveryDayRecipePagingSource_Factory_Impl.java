/*
 * Adapts EveryDayRecipePagingSource_Factory to the EveryDayRecipePagingSource.Factory interface.
 * create(list) forwards to the delegate's get(list). The static create wraps a single adapter in
 * an InstanceFactory so the graph can hand out that interface.
 */
package com.lorderel.android.syreren.syreren_repository.home.paging;

import com.lorderel.android.data.model.KinuPhotoGeometryParameter;

import java.util.List;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EveryDayRecipePagingSource_Factory_Impl implements EveryDayRecipePagingSource.Factory {
  private final EveryDayRecipePagingSource_Factory delegateFactory;

  EveryDayRecipePagingSource_Factory_Impl(EveryDayRecipePagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EveryDayRecipePagingSource create(List<KinuPhotoGeometryParameter> imageRatioAndTypes) {
    return delegateFactory.get(imageRatioAndTypes);
  }

  public static Provider<EveryDayRecipePagingSource.Factory> create(
      EveryDayRecipePagingSource_Factory delegateFactory) {
    // The InstanceFactory returns the same adapter on every get(). The adapter still builds a new
    // paging source on each create call.
    return InstanceFactory.create(new EveryDayRecipePagingSource_Factory_Impl(delegateFactory));
  }
}

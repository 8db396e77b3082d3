/*
 * Turns a provider of the owned coupon group API service into OwnedCouponRepositoryImpl instances.
 * get() resolves the provider each time, and newInstance builds a new repository around the
 * result.
 */
package com.lorderel.android.syreren.syreren_repository.registration;

import com.lorderel.android.syreren.syreren_network.owned_coupon_group.ApiOwnedCouponGroupService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnedCouponRepositoryImpl_Factory implements Factory<OwnedCouponRepositoryImpl> {
  private final Provider<ApiOwnedCouponGroupService> serviceProvider;

  public OwnedCouponRepositoryImpl_Factory(
      Provider<ApiOwnedCouponGroupService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OwnedCouponRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static OwnedCouponRepositoryImpl_Factory create(
      Provider<ApiOwnedCouponGroupService> serviceProvider) {
    return new OwnedCouponRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Usable without any provider when the service is already in hand; the argument is passed on
   * unchecked.
   */
  public static OwnedCouponRepositoryImpl newInstance(ApiOwnedCouponGroupService service) {
    return new OwnedCouponRepositoryImpl(service);
  }
}

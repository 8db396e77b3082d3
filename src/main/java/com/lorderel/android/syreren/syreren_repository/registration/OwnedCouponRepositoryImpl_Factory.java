package com.lorderel.android.syreren.syreren_repository.registration;

import com.lorderel.android.syreren.syreren_network.owned_coupon_group.ApiOwnedCouponGroupService;

import lp.b_2;

import yq.a_2;

/**
 * Each get() wraps the provider's current ApiOwnedCouponGroupService in a new
 * OwnedCouponRepositoryImpl.
 */
public final class OwnedCouponRepositoryImpl_Factory implements b_2<OwnedCouponRepositoryImpl> {
  private final a_2<ApiOwnedCouponGroupService> serviceProvider;

  public OwnedCouponRepositoryImpl_Factory(
      a_2<ApiOwnedCouponGroupService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OwnedCouponRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static OwnedCouponRepositoryImpl_Factory create(
      a_2<ApiOwnedCouponGroupService> serviceProvider) {
    return new OwnedCouponRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Skips the provider when a service instance is already at hand.
   */
  public static OwnedCouponRepositoryImpl newInstance(ApiOwnedCouponGroupService service) {
    return new OwnedCouponRepositoryImpl(service);
  }
}

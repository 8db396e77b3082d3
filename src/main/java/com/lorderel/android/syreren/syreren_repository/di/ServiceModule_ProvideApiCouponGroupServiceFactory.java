/*
 * Supplies ApiCouponGroupService, from the refund coupon group network package, to Dagger: get()
 * resolves a Retrofit and asks ServiceModule.INSTANCE.provideApiCouponGroupService to produce the
 * service.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.refund_coupon_group.ApiCouponGroupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceModule_ProvideApiCouponGroupServiceFactory implements Factory<ApiCouponGroupService> {
  /**
   * The only dependency, resolved again on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideApiCouponGroupServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCouponGroupService get() {
    return provideApiCouponGroupService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideApiCouponGroupServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Makes a new factory on each call, since each factory wraps its own provider.
    return new ServiceModule_ProvideApiCouponGroupServiceFactory(retrofitProvider);
  }

  public static ApiCouponGroupService provideApiCouponGroupService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiCouponGroupService(retrofit));
  }
}

/*
 * Supplies ApiCommonService to Dagger by resolving a Retrofit and passing it to
 * ServiceModule.INSTANCE.provideApiCommonService, which produces the service from it.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.common.ApiCommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceModule_ProvideApiCommonServiceFactory implements Factory<ApiCommonService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideApiCommonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCommonService get() {
    // The Retrofit provider is queried on each call, and the module method is invoked again each
    // time.
    return provideApiCommonService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideApiCommonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideApiCommonServiceFactory(retrofitProvider);
  }

  public static ApiCommonService provideApiCommonService(Retrofit retrofit) {
    // Null results from the module are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiCommonService(retrofit));
  }
}

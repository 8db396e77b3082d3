/*
 * Lets Dagger obtain ApiTelletiaService, the type that the Telletia data source factory takes as
 * its dependency, with a null check on what the module returns.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Turns a Retrofit from the provider into ApiTelletiaService through ServiceModule. A new factory
 * is made per create() because it holds that provider.
 */
public final class ServiceModule_ProvideApiTelletiaServiceFactory implements Factory<ApiTelletiaService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideApiTelletiaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiTelletiaService get() {
    // Retrofit is fetched from the provider on each call, and the module method runs again each
    // time.
    return provideApiTelletiaService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideApiTelletiaServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideApiTelletiaServiceFactory(retrofitProvider);
  }

  public static ApiTelletiaService provideApiTelletiaService(Retrofit retrofit) {
    // Throws NullPointerException if provideApiTelletiaService returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiTelletiaService(retrofit));
  }
}

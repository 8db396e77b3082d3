/*
 * Supplies ApiTelletiaDataSource, from the evvevan telletia network package, to Dagger: get()
 * resolves an ApiTelletiaService from the stored provider and passes it to the static
 * provideApiTelletiaDataSource.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource;
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The data source comes from ServiceModule rather than a constructor, so whatever
 * provideApiTelletiaDataSource does with the service applies here.
 */
public final class ServiceModule_ProvideApiTelletiaDataSourceFactory implements Factory<ApiTelletiaDataSource> {
  /**
   * Resolved once per get(); the service's own scoping decides whether data sources share one
   * service.
   */
  private final Provider<ApiTelletiaService> serviceProvider;

  public ServiceModule_ProvideApiTelletiaDataSourceFactory(
      Provider<ApiTelletiaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiTelletiaDataSource get() {
    return provideApiTelletiaDataSource(serviceProvider.get());
  }

  public static ServiceModule_ProvideApiTelletiaDataSourceFactory create(
      Provider<ApiTelletiaService> serviceProvider) {
    return new ServiceModule_ProvideApiTelletiaDataSourceFactory(serviceProvider);
  }

  public static ApiTelletiaDataSource provideApiTelletiaDataSource(ApiTelletiaService service) {
    // The module's INSTANCE does the work, and a null return is turned into a NullPointerException
    // before it can be injected.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiTelletiaDataSource(service));
  }
}

/*
 * Supplies ApiFoodDataSource to Dagger by resolving an ApiFoodService and passing it to
 * ServiceModule.INSTANCE.provideApiFoodDataSource, which makes the data source from it.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.food.ApiFoodDataSource;
import com.lorderel.android.syreren.syreren_network.food.ApiFoodService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideApiFoodDataSourceFactory implements Factory<ApiFoodDataSource> {
  private final Provider<ApiFoodService> serviceProvider;

  public ServiceModule_ProvideApiFoodDataSourceFactory(Provider<ApiFoodService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApiFoodDataSource get() {
    // Each call resolves the service and invokes the module method again; this factory caches
    // nothing.
    return provideApiFoodDataSource(serviceProvider.get());
  }

  public static ServiceModule_ProvideApiFoodDataSourceFactory create(
      Provider<ApiFoodService> serviceProvider) {
    return new ServiceModule_ProvideApiFoodDataSourceFactory(serviceProvider);
  }

  public static ApiFoodDataSource provideApiFoodDataSource(ApiFoodService service) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApiFoodDataSource(service));
  }
}

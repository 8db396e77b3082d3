/*
 * Builds DietaryConcernDataSource objects for Dagger: get() asks the held provider for a
 * DietaryConcernService and hands it to newInstance, which calls the data source constructor
 * directly.
 */
package com.lorderel.android.syreren.syreren_network.dietary_concern;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DietaryConcernDataSource_Factory implements Factory<DietaryConcernDataSource> {
  private final Provider<DietaryConcernService> serviceProvider;

  public DietaryConcernDataSource_Factory(Provider<DietaryConcernService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DietaryConcernDataSource get() {
    // Nothing is cached here, so each call resolves the service again and returns a new data
    // source.
    return newInstance(serviceProvider.get());
  }

  public static DietaryConcernDataSource_Factory create(
      Provider<DietaryConcernService> serviceProvider) {
    return new DietaryConcernDataSource_Factory(serviceProvider);
  }

  public static DietaryConcernDataSource newInstance(DietaryConcernService service) {
    return new DietaryConcernDataSource(service);
  }
}

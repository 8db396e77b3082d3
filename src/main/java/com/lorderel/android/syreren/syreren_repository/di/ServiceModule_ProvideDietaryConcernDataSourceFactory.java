/*
 * Supplies a DietaryConcernDataSource by resolving a DietaryConcernService and passing it to
 * ServiceModule.INSTANCE.provideDietaryConcernDataSource. The provider is stored at construction
 * and called only inside get(). No result is cached, so each get() resolves the service again and
 * asks the module for a data source again.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernDataSource;
import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideDietaryConcernDataSourceFactory implements Factory<DietaryConcernDataSource> {
  private final Provider<DietaryConcernService> dietaryConcernServiceProvider;

  public ServiceModule_ProvideDietaryConcernDataSourceFactory(
      Provider<DietaryConcernService> dietaryConcernServiceProvider) {
    this.dietaryConcernServiceProvider = dietaryConcernServiceProvider;
  }

  public static ServiceModule_ProvideDietaryConcernDataSourceFactory create(
      Provider<DietaryConcernService> dietaryConcernServiceProvider) {
    return new ServiceModule_ProvideDietaryConcernDataSourceFactory(dietaryConcernServiceProvider);
  }

  public static DietaryConcernDataSource provideDietaryConcernDataSource(
      DietaryConcernService dietaryConcernService) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDietaryConcernDataSource(dietaryConcernService));
  }

  @Override
  public DietaryConcernDataSource get() {
    return provideDietaryConcernDataSource(dietaryConcernServiceProvider.get());
  }
}

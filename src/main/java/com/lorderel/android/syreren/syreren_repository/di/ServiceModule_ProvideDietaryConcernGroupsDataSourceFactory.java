/*
 * Supplies a DietaryConcernGroupsDataSource by resolving a DietaryConcernGroupsService and handing
 * it to ServiceModule.INSTANCE.provideDietaryConcernGroupsDataSource. The service provider is kept
 * from construction and called only when get() runs. Nothing is cached, so each get() repeats both
 * the resolution and the module call.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsDataSource;
import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideDietaryConcernGroupsDataSourceFactory implements Factory<DietaryConcernGroupsDataSource> {
  private final Provider<DietaryConcernGroupsService> serviceProvider;

  public ServiceModule_ProvideDietaryConcernGroupsDataSourceFactory(
      Provider<DietaryConcernGroupsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceModule_ProvideDietaryConcernGroupsDataSourceFactory create(
      Provider<DietaryConcernGroupsService> serviceProvider) {
    return new ServiceModule_ProvideDietaryConcernGroupsDataSourceFactory(serviceProvider);
  }

  public static DietaryConcernGroupsDataSource provideDietaryConcernGroupsDataSource(
      DietaryConcernGroupsService service) {
    // The module's result is checked: a null return throws a NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDietaryConcernGroupsDataSource(service));
  }

  @Override
  public DietaryConcernGroupsDataSource get() {
    return provideDietaryConcernGroupsDataSource(serviceProvider.get());
  }
}

/*
 * Builds DietaryConcernGroupsDataSource objects for Dagger: get() resolves a
 * DietaryConcernGroupsService through the stored provider and passes it to newInstance, which runs
 * the constructor.
 */
package com.lorderel.android.syreren.syreren_network.dietary_concern_groups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DietaryConcernGroupsDataSource_Factory implements Factory<DietaryConcernGroupsDataSource> {
  private final Provider<DietaryConcernGroupsService> serviceProvider;

  public DietaryConcernGroupsDataSource_Factory(
      Provider<DietaryConcernGroupsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DietaryConcernGroupsDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static DietaryConcernGroupsDataSource_Factory create(
      Provider<DietaryConcernGroupsService> serviceProvider) {
    return new DietaryConcernGroupsDataSource_Factory(serviceProvider);
  }

  /**
   * Can be called without a factory instance, so a caller that already holds a service goes
   * through the same construction path as get().
   */
  public static DietaryConcernGroupsDataSource newInstance(DietaryConcernGroupsService service) {
    return new DietaryConcernGroupsDataSource(service);
  }
}

/*
 * Supplies a DietaryConcernGroupsService by resolving a Retrofit and passing it to
 * ServiceModule.INSTANCE.provideDietaryConcernGroupsService. Which Retrofit arrives depends on the
 * binding behind retrofitProvider, not on this class. Each get() resolves the provider and calls
 * the module anew.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceModule_ProvideDietaryConcernGroupsServiceFactory implements Factory<DietaryConcernGroupsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDietaryConcernGroupsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideDietaryConcernGroupsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDietaryConcernGroupsServiceFactory(retrofitProvider);
  }

  public static DietaryConcernGroupsService provideDietaryConcernGroupsService(
      Retrofit retrofit) {
    // A null return from the module throws a NullPointerException, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDietaryConcernGroupsService(retrofit));
  }

  @Override
  public DietaryConcernGroupsService get() {
    return provideDietaryConcernGroupsService(retrofitProvider.get());
  }
}

/*
 * Supplies a DietaryConcernService by resolving a Retrofit from its provider and passing it to
 * ServiceModule.INSTANCE.provideDietaryConcernService. The provider is stored at construction and
 * only called in get(). No instance is cached, so each get() call repeats the work.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import com.lorderel.android.syreren.syreren_network.dietary_concern.DietaryConcernService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ServiceModule_ProvideDietaryConcernServiceFactory implements Factory<DietaryConcernService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDietaryConcernServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvideDietaryConcernServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDietaryConcernServiceFactory(retrofitProvider);
  }

  public static DietaryConcernService provideDietaryConcernService(Retrofit retrofit) {
    // Null from the module is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDietaryConcernService(retrofit));
  }

  @Override
  public DietaryConcernService get() {
    return provideDietaryConcernService(retrofitProvider.get());
  }
}

/*
 * Builds NetworkInfo for Dagger from a Retrofit instance: get() resolves the Retrofit provider and
 * passes it to NetworkInfoModule.INSTANCE.provideNetworkInfo, rejecting a null result.
 */
package com.lorderel.android.syreren.syreren_repository.di;

import app.datetime.NetworkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Unlike the dependency-free factories, this one holds a provider, so create() makes a new factory
 * each time instead of sharing one.
 */
public final class NetworkInfoModule_ProvideNetworkInfoFactory implements Factory<NetworkInfo> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInfoModule_ProvideNetworkInfoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkInfo get() {
    return provideNetworkInfo(retrofitProvider.get());
  }

  public static NetworkInfoModule_ProvideNetworkInfoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkInfoModule_ProvideNetworkInfoFactory(retrofitProvider);
  }

  public static NetworkInfo provideNetworkInfo(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkInfoModule.INSTANCE.provideNetworkInfo(retrofit));
  }
}

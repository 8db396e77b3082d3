/*
 * Turns a provider of ApiTelletiaDataSource into TelletiaRepositoryImpl objects. get() reads the
 * stored provider and sends its value through newInstance to the repository constructor. create()
 * and the public constructor are two ways to make the same kind of factory.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia;

import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a single holder. Every get() call resolves it and builds a new TelletiaRepositoryImpl, so
 * repeated calls never share a repository.
 */
public final class TelletiaRepositoryImpl_Factory implements Factory<TelletiaRepositoryImpl> {
  private final Provider<ApiTelletiaDataSource> telletiaDataSourceProvider;

  public TelletiaRepositoryImpl_Factory(
      Provider<ApiTelletiaDataSource> telletiaDataSourceProvider) {
    this.telletiaDataSourceProvider = telletiaDataSourceProvider;
  }

  @Override
  public TelletiaRepositoryImpl get() {
    return newInstance(telletiaDataSourceProvider.get());
  }

  public static TelletiaRepositoryImpl_Factory create(
      Provider<ApiTelletiaDataSource> telletiaDataSourceProvider) {
    return new TelletiaRepositoryImpl_Factory(telletiaDataSourceProvider);
  }

  /**
   * Skips the Provider step entirely; the argument is passed unchanged to the
   * TelletiaRepositoryImpl constructor.
   */
  public static TelletiaRepositoryImpl newInstance(
      ApiTelletiaDataSource telletiaDataSource) {
    return new TelletiaRepositoryImpl(telletiaDataSource);
  }
}

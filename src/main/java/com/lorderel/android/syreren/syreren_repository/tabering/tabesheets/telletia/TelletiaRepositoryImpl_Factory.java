package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia;

import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource;

import lp.b_2;

import yq.a_2;

/**
 * Wraps a single holder. Every get() call resolves it and builds a new TelletiaRepositoryImpl, so
 * repeated calls never share a repository.
 */
public final class TelletiaRepositoryImpl_Factory implements b_2<TelletiaRepositoryImpl> {
  private final a_2<ApiTelletiaDataSource> telletiaDataSourceProvider;

  public TelletiaRepositoryImpl_Factory(
      a_2<ApiTelletiaDataSource> telletiaDataSourceProvider) {
    this.telletiaDataSourceProvider = telletiaDataSourceProvider;
  }

  @Override
  public TelletiaRepositoryImpl get() {
    return newInstance(telletiaDataSourceProvider.get());
  }

  public static TelletiaRepositoryImpl_Factory create(
      a_2<ApiTelletiaDataSource> telletiaDataSourceProvider) {
    return new TelletiaRepositoryImpl_Factory(telletiaDataSourceProvider);
  }

  public static TelletiaRepositoryImpl newInstance(
      ApiTelletiaDataSource telletiaDataSource) {
    return new TelletiaRepositoryImpl(telletiaDataSource);
  }
}

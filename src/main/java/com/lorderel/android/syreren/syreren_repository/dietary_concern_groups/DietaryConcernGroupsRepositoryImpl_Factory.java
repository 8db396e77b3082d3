/*
 * Supplies DietaryConcernGroupsRepositoryImpl instances to the dependency graph. The constructor
 * only stores two providers. Each get() call pulls one ApplicationInfo and one
 * DietaryConcernGroupsDataSource from them and passes both to newInstance, which calls the
 * repository constructor. create is the static entry point that wraps the providers in a new
 * factory.
 */
package com.lorderel.android.syreren.syreren_repository.dietary_concern_groups;

import com.lorderel.android.syreren.syreren_network.dietary_concern_groups.DietaryConcernGroupsDataSource;

import app.config2.ApplicationInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DietaryConcernGroupsRepositoryImpl_Factory implements Factory<DietaryConcernGroupsRepositoryImpl> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<DietaryConcernGroupsDataSource> dataSourceProvider;

  public DietaryConcernGroupsRepositoryImpl_Factory(Provider<ApplicationInfo> applicationInfo,
      Provider<DietaryConcernGroupsDataSource> dataSource) {
    this.applicationInfoProvider = applicationInfo;
    this.dataSourceProvider = dataSource;
  }

  @Override
  public DietaryConcernGroupsRepositoryImpl get() {
    // Providers are resolved on each call rather than at construction, so the scope of each
    // dependency decides whether repeated get() calls share it.
    return newInstance(applicationInfoProvider.get(), dataSourceProvider.get());
  }

  public static DietaryConcernGroupsRepositoryImpl_Factory create(
      Provider<ApplicationInfo> applicationInfo, Provider<DietaryConcernGroupsDataSource> dataSource) {
    return new DietaryConcernGroupsRepositoryImpl_Factory(applicationInfo, dataSource);
  }

  public static DietaryConcernGroupsRepositoryImpl newInstance(ApplicationInfo applicationInfo,
      DietaryConcernGroupsDataSource dataSource) {
    return new DietaryConcernGroupsRepositoryImpl(applicationInfo, dataSource);
  }
}

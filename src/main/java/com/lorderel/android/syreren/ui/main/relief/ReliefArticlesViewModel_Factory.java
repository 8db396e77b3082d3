/*
 * An assisted-injection factory that combines a caller-supplied array of detail types with a
 * repository and a resource helper taken from providers, building a new ReliefArticlesViewModel on
 * each call. Its get takes that runtime argument, so the class does not implement Dagger's
 * no-argument Factory, and the _Impl class wraps it instead.
 */
package com.lorderel.android.syreren.ui.main.relief;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReliefArticlesViewModel_Factory {
  private Provider<ApiSyrerenRepository> repositoryProvider;

  private Provider<ResourceHelper> helperProvider;

  public ReliefArticlesViewModel_Factory(Provider<ApiSyrerenRepository> repositoryProvider,
      Provider<ResourceHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public ReliefArticlesViewModel get(Integer[] detailTypes) {
    // Both providers are read afresh on each call, and detailTypes is passed through unchanged,
    // including a null or empty array.
    return newInstance(detailTypes, repositoryProvider.get(), helperProvider.get());
  }

  public static ReliefArticlesViewModel newInstance(Integer[] detailTypes,
      ApiSyrerenRepository repository, ResourceHelper helper) {
    return new ReliefArticlesViewModel(detailTypes, repository, helper);
  }
}

/*
 * Creates InfiniteRecyclerViewModel objects on request: get() asks the stored provider for an
 * ApiSyrerenRepository each time and hands it to newInstance, which just calls the view model's
 * constructor, so every call yields a new view model.
 */
package com.lorderel.android.syreren.ui.common.recyclerview;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfiniteRecyclerViewModel_Factory implements Factory<InfiniteRecyclerViewModel> {
  private Provider<ApiSyrerenRepository> repositoryProvider;

  public InfiniteRecyclerViewModel_Factory(Provider<ApiSyrerenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfiniteRecyclerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InfiniteRecyclerViewModel newInstance(ApiSyrerenRepository repository) {
    return new InfiniteRecyclerViewModel(repository);
  }
}

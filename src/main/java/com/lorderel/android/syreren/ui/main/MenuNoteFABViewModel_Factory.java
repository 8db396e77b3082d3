/*
 * Creates a MenuNoteFABViewModel on each get() call from a fresh ApiSyrerenRepository taken from
 * the constructor's provider; newInstance only calls the view model's constructor, so it can build
 * one from a repository directly.
 */
package com.lorderel.android.syreren.ui.main;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuNoteFABViewModel_Factory implements Factory<MenuNoteFABViewModel> {
  private Provider<ApiSyrerenRepository> repositoryProvider;

  public MenuNoteFABViewModel_Factory(Provider<ApiSyrerenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuNoteFABViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MenuNoteFABViewModel newInstance(ApiSyrerenRepository repository) {
    return new MenuNoteFABViewModel(repository);
  }
}

/*
 * Creates ProfileIconViewModel instances from two raw providers, one yielding a
 * CurrentUserRepository and one yielding a ResourceHelper.
 */
package com.lorderel.android.syreren.ui.common.imageview;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileIconViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider dependencyProvider;

  public ProfileIconViewModel_Factory(Provider repositoryProvider, Provider dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static route for callers that already hold both dependencies and need no providers.
   */
  public static ProfileIconViewModel newInstance(CurrentUserRepository repository,
      ResourceHelper resourceHelper) {
    return new ProfileIconViewModel(repository, resourceHelper);
  }

  @Override
  public ProfileIconViewModel get() {
    // Pulls a value from each provider on every call, repository first, and casts it. A provider
    // returning another type makes this throw ClassCastException.
    return newInstance((CurrentUserRepository) repositoryProvider.get(),
        (ResourceHelper) dependencyProvider.get());
  }
}

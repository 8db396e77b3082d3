package com.lorderel.android.syreren.ui.common.imageview;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;

import app.datetime.ResourceHelper;

import lp.b_2;

import yq.a_2;

public final class ProfileIconViewModel_Factory implements b_2 {
  private a_2 repositoryProvider;

  private a_2 dependencyProvider;

  public static ProfileIconViewModel newInstance(CurrentUserRepository repository,
      ResourceHelper resourceHelper) {
    return new ProfileIconViewModel(repository, resourceHelper);
  }

  /**
   * Each call builds a new view model, taking the repository and resource helper from their
   * providers every time.
   */
  @Override
  public ProfileIconViewModel get() {
    return newInstance((CurrentUserRepository) repositoryProvider.get(),
        (ResourceHelper) dependencyProvider.get());
  }
}

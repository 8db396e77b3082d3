package com.lorderel.android.syreren.ui.main.profile;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;

import lp.b_2;

import app.datetime.ResourceHelper;

import yq.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportRequestsViewModel_Factory implements b_2 {
  private a_2 repositoryProvider;

  private a_2 viewModelFactoryProvider;

  @Override
  public SupportRequestsViewModel get() {
    // Each call builds a new view model. The value from viewModelFactoryProvider is cast to
    // ResourceHelper and passed as the second argument.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(), (ResourceHelper) viewModelFactoryProvider.get());
  }

  public static SupportRequestsViewModel newInstance(ApiSyrerenRepository repository,
      ResourceHelper viewModelFactory) {
    return new SupportRequestsViewModel(repository, viewModelFactory);
  }
}

/*
 * Builds a SettingViewModel from a CurrentUserRepository and a ResourceHelper, taking both from
 * providers on each get call. createInstance lets a caller pass the two values directly.
 */
package com.lorderel.android.syreren.ui.main.profile.setting;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory {
   private Provider repositoryProvider;

   /**
    * Supplies the ResourceHelper, which get casts before use.
    */
   private Provider viewModelDependencyProvider;

   public SettingViewModel_Factory(Provider repositoryProvider, Provider viewModelDependencyProvider) {
      this.repositoryProvider = repositoryProvider;
      this.viewModelDependencyProvider = viewModelDependencyProvider;
   }

   public static SettingViewModel_Factory create(Provider repositoryProvider, Provider viewModelDependencyProvider) {
      return new SettingViewModel_Factory(repositoryProvider, viewModelDependencyProvider);
   }

   public static SettingViewModel createInstance(CurrentUserRepository repository, ResourceHelper resourceHelper) {
      return new SettingViewModel(repository, resourceHelper);
   }

   /**
    * Each call asks both providers anew, repository first, and returns a new SettingViewModel.
    */
   @Override
   public SettingViewModel get() {
      return createInstance(((CurrentUserRepository)this.repositoryProvider.get()), (ResourceHelper)this.viewModelDependencyProvider.get());
   }
}

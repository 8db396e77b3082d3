package com.lorderel.android.syreren.ui.main.profile.setting;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory {
   private Provider repositoryProvider;

   private Provider viewModelDependencyProvider;

   /**
    * Does no null checks, so whatever the caller passes goes straight into the view model.
    */
   public static SettingViewModel createInstance(CurrentUserRepository repository, ResourceHelper resourceHelper) {
      return new SettingViewModel(repository, resourceHelper);
   }

   @Override
   public SettingViewModel get() {
      // Each call reads both providers again and builds a new SettingViewModel. The casts fail at
      // runtime if a provider yields another type.
      return createInstance(((CurrentUserRepository)this.repositoryProvider.get()), (ResourceHelper)this.viewModelDependencyProvider.get());
   }
}

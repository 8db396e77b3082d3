/*
 * Builds a ProfileViewModel from six providers. The constructor only stores them. get reads every
 * provider, casts each value to the matching constructor parameter type and passes them in order
 * to newInstance, which just calls the ProfileViewModel constructor. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package com.lorderel.android.syreren.ui.main.profile;

import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import app.formatting.UserSession;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Factory {
  private Provider repositoryProvider;

  private Provider currentUserRepositoryProvider;

  private Provider firebaseAnalyticsHelperProvider;

  private Provider syrerenSharedPreferenceProvider;

  private Provider userSessionProvider;

  // Supplies the last constructor argument, which get casts to ResourceHelper.
  private Provider viewModelFactoryProvider;

  public ProfileViewModel_Factory(Provider repositoryProvider,
      Provider currentUserRepositoryProvider, Provider firebaseAnalyticsHelperProvider,
      Provider syrerenSharedPreferenceProvider, Provider userSessionProvider,
      Provider viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.syrerenSharedPreferenceProvider = syrerenSharedPreferenceProvider;
    this.userSessionProvider = userSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Every call constructs a new ProfileViewModel and reads all six providers afresh.
  @Override
  public ProfileViewModel get() {
    // Argument order must match newInstance's parameters. Because the fields are raw Provider
    // types, a provider bound to the wrong type fails here with ClassCastException, not at compile
    // time.
    return newInstance((ApiSyrerenRepository) repositoryProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (FirebaseAnalyticsHelper) firebaseAnalyticsHelperProvider.get(), (SyrerenSharedPreference) syrerenSharedPreferenceProvider.get(), (UserSession) userSessionProvider.get(), (ResourceHelper) viewModelFactoryProvider.get());
  }

  public static ProfileViewModel newInstance(ApiSyrerenRepository repository,
      CurrentUserRepository currentUserRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      SyrerenSharedPreference syrerenSharedPreference, UserSession userSession,
      ResourceHelper viewModelFactory) {
    return new ProfileViewModel(repository, currentUserRepository, firebaseAnalyticsHelper, syrerenSharedPreference, userSession, viewModelFactory);
  }
}

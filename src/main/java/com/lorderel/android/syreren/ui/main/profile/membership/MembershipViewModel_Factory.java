/*
 * Builds MembershipViewModel from three providers: the current-user repository, the membership
 * repository and the analytics helper. create() and the constructor only store the providers, and
 * nothing is fetched until get().
 */
package com.lorderel.android.syreren.ui.main.profile.membership;

import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipViewModel_Factory implements Factory {
  private Provider currentUserRepositoryProvider;

  private Provider apiMembershipRepositoryProvider;

  private Provider helperProvider;

  public MembershipViewModel_Factory(Provider currentUserRepositoryProvider,
      Provider apiMembershipRepositoryProvider, Provider helperProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.apiMembershipRepositoryProvider = apiMembershipRepositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static MembershipViewModel_Factory create(Provider currentUserRepositoryProvider,
      Provider apiMembershipRepositoryProvider, Provider helperProvider) {
    return new MembershipViewModel_Factory(currentUserRepositoryProvider, apiMembershipRepositoryProvider, helperProvider);
  }

  /**
   * Each call asks every provider again and returns a new view model. The casts are needed because
   * the providers are untyped, so a provider bound to the wrong type fails here with a
   * ClassCastException.
   */
  @Override
  public MembershipViewModel get() {
    return newInstance((CurrentUserRepository) currentUserRepositoryProvider.get(), (ApiMembershipRepository) apiMembershipRepositoryProvider.get(), (FirebaseAnalyticsHelper) helperProvider.get());
  }

  /**
   * Builds the view model directly from ready instances, in the constructor's argument order,
   * without any provider.
   */
  public static MembershipViewModel newInstance(CurrentUserRepository currentUserRepository,
      ApiMembershipRepository apiMembershipRepository, FirebaseAnalyticsHelper helper) {
    return new MembershipViewModel(currentUserRepository, apiMembershipRepository, helper);
  }
}

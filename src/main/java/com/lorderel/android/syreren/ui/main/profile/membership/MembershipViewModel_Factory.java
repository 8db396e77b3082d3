package com.lorderel.android.syreren.ui.main.profile.membership;

import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import yq.a_2;

public final class MembershipViewModel_Factory implements b_2 {
  private a_2 currentUserRepositoryProvider;

  private a_2 apiMembershipRepositoryProvider;

  private a_2 helperProvider;

  @Override
  public MembershipViewModel get() {
    // Each call reads every provider again, so each get() builds a new view model. The casts must
    // follow the constructor's parameter order.
    return newInstance((CurrentUserRepository) currentUserRepositoryProvider.get(), (ApiMembershipRepository) apiMembershipRepositoryProvider.get(), (FirebaseAnalyticsHelper) helperProvider.get());
  }

  /**
   * Lets callers build the view model from dependencies they already hold, without providers.
   */
  public static MembershipViewModel newInstance(CurrentUserRepository currentUserRepository,
      ApiMembershipRepository apiMembershipRepository, FirebaseAnalyticsHelper helper) {
    return new MembershipViewModel(currentUserRepository, apiMembershipRepository, helper);
  }
}

/*
 * Builds a MenuViewModel from its ten dependencies, which include the repositories, analytics,
 * display info, the recipe paging source factory, the application context and the banner use case.
 * Each call creates a new instance, and this class keeps no state.
 */
package com.lorderel.android.syreren.home.new_home.menu;

import android.content.Context;

import app.data.banner.BannerUseCase;
import app.datetime.DisplayInfo;
import app.datetime.ResourceHelper;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository;
import com.lorderel.android.syreren.syreren_repository.home.paging.EveryDayRecipePagingSource;
import com.lorderel.android.syreren.syreren_repository.membership.ApiMembershipRepository;
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

public abstract class MenuViewModelFactory implements Factory {
  public static MenuViewModel createMenuViewModel(ApiMembershipRepository apiMembershipRepository,
      ApiHomeRepository apiHomeRepository, ApiCommonRepository apiCommonRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, DisplayInfo displayInfo,
      EveryDayRecipePagingSource.Factory everyDayRecipePagingSourceFactory,
      Context applicationContext, ResourceHelper resourceHelper,
      CurrentUserRepository currentUserRepository, BannerUseCase bannerUseCase) {
    // The arguments are passed unchanged and in the constructor's order. Reordering the parameters
    // would bind the wrong dependency wherever two adjacent types could be confused.
    return new MenuViewModel(apiMembershipRepository, apiHomeRepository, apiCommonRepository, firebaseAnalyticsHelper, displayInfo, everyDayRecipePagingSourceFactory, applicationContext, resourceHelper, currentUserRepository, bannerUseCase);
  }
}

package com.lorderel.android.syreren.billing.ui.remind;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import navigation.NavigationActions;

public abstract class MembershipConfirmFactoryProvider {
  /**
   * Each call builds a new ActionOnlyNavDirections bound to NavigationActions.membershipConfirm; nothing is cached
   * between calls.
   */
  public static NavDirections createViewModelFactory() {
    return new ActionOnlyNavDirections(NavigationActions.membershipConfirm);
  }
}

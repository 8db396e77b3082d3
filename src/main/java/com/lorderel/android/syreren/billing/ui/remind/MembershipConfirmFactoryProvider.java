package com.lorderel.android.syreren.billing.ui.remind;

import n2.a_2;
import n2.t_2;

import navigation.NavigationActions;

public abstract class MembershipConfirmFactoryProvider {
  /**
   * Each call builds a new a_2 bound to NavigationActions.membershipConfirm; nothing is cached
   * between calls.
   */
  public static t_2 createViewModelFactory() {
    return new a_2(NavigationActions.membershipConfirm);
  }
}

package com.lorderel.android.syreren.ui.main.profile.membership;

import app.di.ViewIds;

import n2.a_2;
import n2.t_2;

/**
 * Navigation actions that start from the membership screen.
 */
public class MembershipFragmentDirections {
  private MembershipFragmentDirections() {
  }

  /**
   * Each call returns a new action that targets ViewIds.membership.
   */
  public static t_2 openMembership() {
    return new a_2(ViewIds.membership);
  }
}

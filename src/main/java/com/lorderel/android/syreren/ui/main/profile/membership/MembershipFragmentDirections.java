/*
 * Static factory for navigation actions out of the membership screen; each returns an
 * ActionOnlyNavDirections that carries a destination id and no arguments.
 */
package com.lorderel.android.syreren.ui.main.profile.membership;

import app.di.ViewIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MembershipFragmentDirections {
  private MembershipFragmentDirections() {
  }

  public static NavDirections openMembership() {
    return new ActionOnlyNavDirections(com.lorderel.android.syreren.R.id.membershipFragment);
  }

  public static NavDirections actionMembershipFragmentToIntroductoryPlanConfirmFragment() {
    return new ActionOnlyNavDirections(com.lorderel.android.syreren.R.id.introductoryPlanConfirmFragment);
  }
}

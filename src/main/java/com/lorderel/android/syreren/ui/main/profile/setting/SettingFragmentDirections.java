/*
 * Returns NavDirections that carry no arguments: one uses the settingFragment id, the other the
 * action from settings to membership. The private constructor prevents instances.
 */
package com.lorderel.android.syreren.ui.main.profile.setting;

import app.di.ViewIds;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SettingFragmentDirections {
   private SettingFragmentDirections() {
   }

   public static NavDirections actionToSettings() {
      return new ActionOnlyNavDirections(com.lorderel.android.syreren.R.id.settingFragment);
   }

   public static NavDirections actionSettingFragmentToMembershipFragment() {
      return new ActionOnlyNavDirections(com.lorderel.android.syreren.R.id.action_settingFragment_to_membershipFragment);
   }
}

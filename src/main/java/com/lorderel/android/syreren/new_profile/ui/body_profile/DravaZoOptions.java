/*
 * Each method returns a fresh ActionOnlyNavDirections holding one action id from ViewIds and an
 * empty argument bundle, so callers navigate without passing any data.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class DravaZoOptions {
  /**
   * The six methods differ only in the id passed; a new object is built on every call.
   */
  public static NavDirections actionToActivitySelectDialog() {
    return new ActionOnlyNavDirections(ViewIds.option_u);
  }

  public static NavDirections actionToAllergen() {
    return new ActionOnlyNavDirections(ViewIds.option_v);
  }

  public static NavDirections actionToDietaryConcernForDiet() {
    return new ActionOnlyNavDirections(ViewIds.option_w);
  }

  public static NavDirections actionToDietaryConcernSelect() {
    return new ActionOnlyNavDirections(ViewIds.option_x);
  }

  public static NavDirections actionToProfileCookingSkill() {
    return new ActionOnlyNavDirections(ViewIds.option_y);
  }

  public static NavDirections actionToProfileIconSelectFragment() {
    return new ActionOnlyNavDirections(ViewIds.option_z);
  }
}

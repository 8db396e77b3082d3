/*
 * Supplies the navigation action that moves from the cooking-skill screen to the next step, with
 * no arguments attached.
 */
package com.lorderel.android.syreren.registration.ui.cooking_skill;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class CookingSkillFragmentDirections {
  public static NavDirections actionToNext() {
    return new ActionOnlyNavDirections(ViewIds.cookingSkillToNext);
  }
}

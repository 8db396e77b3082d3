/*
 * Supplies the navigation action that moves from the avoid-ingredients screen to the next step,
 * with no arguments attached.
 */
package com.lorderel.android.syreren.registration.ui.avoid_ingred_ients;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class AvoidIngredientsFragmentDirections {
  public static NavDirections actionToNext() {
    return new ActionOnlyNavDirections(ViewIds.avoidIngredientsToNext);
  }
}

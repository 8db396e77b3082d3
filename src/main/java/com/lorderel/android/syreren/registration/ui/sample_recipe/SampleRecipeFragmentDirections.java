/*
 * Provides the sample recipe screen's single outgoing navigation action, an argument-free
 * ActionOnlyNavDirections to the next destination.
 */
package com.lorderel.android.syreren.registration.ui.sample_recipe;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class SampleRecipeFragmentDirections {
  public static NavDirections actionToNext() {
    return new ActionOnlyNavDirections(ViewIds.action_sample_recipe_to_next);
  }
}

/*
 * Factories for the two argument-free actions out of the multiple-dietary-concern graph, one to
 * the diet graph and one to the pregnancy fragment. Each call returns a new
 * ActionOnlyNavDirections that holds only its ViewIds action id and an empty argument bundle.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class MultipleDietaryConcernNavDirections {
  public static NavDirections actionToDietaryConcernForDiet() {
    return new ActionOnlyNavDirections(ViewIds.action_multipleDietaryConcernNavGraph_to_dietaryConcernNavGraph);
  }

  public static NavDirections actionToDietaryConcernForPregnancy() {
    return new ActionOnlyNavDirections(ViewIds.action_multipleDietaryConcernNavGraph_to_dietaryConcernForPregnancyFragment);
  }
}

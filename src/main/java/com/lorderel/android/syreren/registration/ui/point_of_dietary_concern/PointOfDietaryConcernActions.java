/*
 * Supplies two navigation directions that take no arguments. Each call returns a new
 * ActionOnlyNavDirections wrapping an action id from ViewIds, with an empty argument bundle.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class PointOfDietaryConcernActions {
  public static NavDirections getFirstAction() {
    return new ActionOnlyNavDirections(ViewIds.firstActionId);
  }

  public static NavDirections getSecondAction() {
    return new ActionOnlyNavDirections(ViewIds.secondActionId);
  }
}

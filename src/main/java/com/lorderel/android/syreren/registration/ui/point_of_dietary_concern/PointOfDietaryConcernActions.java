package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

import n2.a_2;
import n2.t_2;

import app.links.ViewIds;

/**
 * Each action is built only from an id in ViewIds, with no arguments.
 */
public abstract class PointOfDietaryConcernActions {
  public static t_2 getFirstAction() {
    return new a_2(ViewIds.firstActionId);
  }

  public static t_2 getSecondAction() {
    return new a_2(ViewIds.secondActionId);
  }
}

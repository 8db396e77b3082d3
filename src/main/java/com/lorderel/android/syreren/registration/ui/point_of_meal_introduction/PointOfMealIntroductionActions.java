/*
 * Builds the navigation action from the meal-introduction screen to the dietary-concern screen.
 * The returned ActionToPointOfDietaryConcern carries an optional fromStudy flag, set by chained
 * setFromStudy calls. getArguments turns that flag into the Bundle returned alongside the action
 * id from ViewIds.
 */
package com.lorderel.android.syreren.registration.ui.point_of_meal_introduction;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.links.ViewIds;

public abstract class PointOfMealIntroductionActions {
  public static ActionToPointOfDietaryConcern actionPointOfMealIntroductionFragmentToDietaryConcernFragment() {
    return new ActionToPointOfDietaryConcern();
  }

  public static class ActionToPointOfDietaryConcern implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToPointOfDietaryConcern() {
    }

    @SuppressWarnings("unchecked")
    public ActionToPointOfDietaryConcern setFromStudy(boolean fromStudy) {
      // Returns this so calls can be chained onto the factory method.
      this.arguments.put("fromStudy", fromStudy);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromStudy")) {
        boolean fromStudy = (boolean) arguments.get("fromStudy");
        __result.putBoolean("fromStudy", fromStudy);
      } else {
        __result.putBoolean("fromStudy", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.actionPointOfMealIntroductionFragmentToPointOfDietaryConcernFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromStudy() {
      // Reports false when the flag was never set, which matches the default that getArguments
      // writes.
      return arguments.containsKey("fromStudy") && (boolean) arguments.get("fromStudy");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToPointOfDietaryConcern that = (ActionToPointOfDietaryConcern) object;
      // An action built with setFromStudy(false) and one never set give the same bundle but are
      // not equal, because key presence is compared first.
      if (arguments.containsKey("fromStudy") != that.arguments.containsKey("fromStudy")) {
        return false;
      }
      if (getFromStudy() != that.getFromStudy()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromStudy() ? 1 : 0);
      // For action id N, fromStudy true gives 31 * 32 + N = 992 + N, and false gives 31 * 31 + N =
      // 961 + N.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPointOfMealIntroductionFragmentToPointOfDietaryConcernFragment(actionId="
          + getActionId() + "){"
          + "fromStudy=" + getFromStudy()
          + "}";
    }
  }
}

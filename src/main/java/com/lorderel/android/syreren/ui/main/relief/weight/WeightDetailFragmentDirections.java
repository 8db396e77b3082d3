/*
 * Holds the Navigation Component directions out of the weight detail screen. actionWeightDetail
 * returns an action with no arguments. The nested class carries optional target_date and isMorning
 * values in a map, and getArguments copies them into a Bundle. equals, hashCode and toString
 * compare and print the same values and the action id.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

import android.os.Bundle;

import app.di.ViewIds;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class WeightDetailFragmentDirections {
  private WeightDetailFragmentDirections() {
  }

  public static NavDirections actionWeightDetail() {
    return new ActionOnlyNavDirections(ViewIds.action_weight_detail);
  }

  public static class ActionWeightDetailFragmentToWeightEditFragment implements NavDirections {
    /**
     * Key presence matters here: a missing key is left out of the Bundle instead of being written
     * as a default.
     */
    private HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not change the stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("target_date")) {
        __result.putString("target_date", (String) arguments.get("target_date"));
      }
      if (arguments.containsKey("isMorning")) {
        __result.putBoolean("isMorning", (boolean) arguments.get("isMorning"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.action_weight_detail_fragment_to_weight_edit_fragment;
    }

    public String getTargetDate() {
      return (String) arguments.get("target_date");
    }

    public boolean getIsMorning() {
      return (boolean) arguments.get("isMorning");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWeightDetailFragmentToWeightEditFragment that = (ActionWeightDetailFragmentToWeightEditFragment) object;
      // Key presence is compared before the values, so a map holding target_date mapped to null
      // differs from one without the key, even though both read null.
      if (arguments.containsKey("target_date") != that.arguments.containsKey("target_date")) {
        return false;
      }
      if (getTargetDate() != null ? !getTargetDate().equals(that.getTargetDate()) : that.getTargetDate() != null) {
        return false;
      }
      if (arguments.containsKey("isMorning") != that.arguments.containsKey("isMorning")) {
        return false;
      }
      if (getIsMorning() != that.getIsMorning()) {
        return false;
      }
      // Both objects are the same class and so share one action id; the check keeps equals in step
      // with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 31-based fold over date, flag and id. For example, with a null date and false: 1 becomes
      // 31, then 961, then 29791 plus the action id.
      int result = 1;
      result = 31 * result + (getTargetDate() != null ? getTargetDate().hashCode() : 0);
      result = 31 * result + (getIsMorning() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWeightDetailFragmentToWeightEditFragment(actionId=" + getActionId() + "){"
          + "targetDate=" + getTargetDate()
          + ", isMorning=" + getIsMorning()
          + "}";
    }
  }
}

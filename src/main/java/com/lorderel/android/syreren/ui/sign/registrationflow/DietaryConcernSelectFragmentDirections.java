/*
 * Builds the navigation action from the dietary concern select screen to the selected screen and
 * packs a group id and a selected id into its arguments. A caller creates the action, sets both
 * ids through the chaining setters, and the Navigation library reads getActionId and getArguments
 * when navigating. The keys match the ones DietaryConcernSelectedFragmentArgs.fromBundle requires,
 * and that method throws if either key is missing.
 */
package com.lorderel.android.syreren.ui.sign.registrationflow;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.links.ViewIds;

public class DietaryConcernSelectFragmentDirections {
  private DietaryConcernSelectFragmentDirections() {
  }

  /**
   * There is no constructor that takes arguments, so both ids have to be set through the setters
   * before the action is used.
   */
  public static class ActionDietaryConcernSelectFragmentToDietaryConcernSelectedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys that were set are written; an unset id is left out of the bundle rather than
      // written as 0.
      if (arguments.containsKey("dietary_concern_group_id")) {
        int dietaryConcernGroupId = (int) arguments.get("dietary_concern_group_id");
        __result.putInt("dietary_concern_group_id", dietaryConcernGroupId);
      }
      if (arguments.containsKey("selected_id")) {
        int selectedId = (int) arguments.get("selected_id");
        __result.putInt("selected_id", selectedId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination comes from a fixed id in ViewIds, so every instance of this class
      // navigates along the same action.
      return ViewIds.action_dietaryConcernSelectFragment_to_dietaryConcernSelectedFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDietaryConcernGroupId() {
      // Unboxes the stored value, so setDietaryConcernGroupId has to be called before this getter.
      return (int) arguments.get("dietary_concern_group_id");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedId() {
      return (int) arguments.get("selected_id");
    }

    @SuppressWarnings("unchecked")
    public ActionDietaryConcernSelectFragmentToDietaryConcernSelectedFragment setDietaryConcernGroupId(int dietaryConcernGroupId) {
      this.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionDietaryConcernSelectFragmentToDietaryConcernSelectedFragment setSelectedId(int selectedId) {
      this.arguments.put("selected_id", selectedId);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDietaryConcernSelectFragmentToDietaryConcernSelectedFragment that = (ActionDietaryConcernSelectFragmentToDietaryConcernSelectedFragment) object;
      if (arguments.containsKey("dietary_concern_group_id") != that.arguments.containsKey("dietary_concern_group_id")) {
        return false;
      }
      if (getDietaryConcernGroupId() != that.getDietaryConcernGroupId()) {
        return false;
      }
      if (arguments.containsKey("selected_id") != that.arguments.containsKey("selected_id")) {
        return false;
      }
      if (getSelectedId() != that.getSelectedId()) {
        return false;
      }
      // The action id is compared as well, although it is the same for every instance of this
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getDietaryConcernGroupId();
      result = 31 * result + getSelectedId();
      // For a group id of 2 and a selected id of 3, the result is (31 + 2) * 31 + 3 = 1026, and
      // then 1026 * 31 + the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietaryConcernSelectFragmentToDietaryConcernSelectedFragment(actionId=" + getActionId() + "){"
          + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
          + ", selectedId=" + getSelectedId()
          + "}";
    }
  }
}

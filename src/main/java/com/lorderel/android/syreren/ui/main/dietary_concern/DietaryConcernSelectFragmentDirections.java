/*
 * Describes the navigation action from the dietary-concern select screen to the selected screen,
 * combining an action id from ViewIds with optional integer arguments. getArguments copies only
 * the keys present in the private map into a new Bundle. With no keys present, the action carries
 * an empty Bundle.
 */
package com.lorderel.android.syreren.ui.main.dietary_concern;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.di.ViewIds;

import java.util.HashMap;

public class DietaryConcernSelectFragmentDirections {
  private DietaryConcernSelectFragmentDirections() {
  }

  public static class ActionDietaryConcernSelectFragment3ToDietaryConcernSelectedFragment2 implements NavDirections {
    /**
     * Read by getArguments and the getters; entries are boxed Integers keyed by their Bundle
     * names.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      return ViewIds.actionDietaryConcernSelectFragment3ToDietaryConcernSelectedFragment2;
    }

    public int getDietaryConcernGroupId() {
      // Unboxing an absent key throws NullPointerException, and equals, hashCode and toString
      // share that behaviour because each calls the getters.
      return (int) arguments.get("dietary_concern_group_id");
    }

    public int getSelectedId() {
      return (int) arguments.get("selected_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDietaryConcernSelectFragment3ToDietaryConcernSelectedFragment2 that = (ActionDietaryConcernSelectFragment3ToDietaryConcernSelectedFragment2) object;
      if (arguments.containsKey("dietary_concern_group_id") != that.arguments.containsKey("dietary_concern_group_id")) {
        return false;
      }
      if (getDietaryConcernGroupId() != that.getDietaryConcernGroupId()) {
        return false;
      }
      // Each key's presence is checked before its value, so a set key and an unset one never
      // compare equal.
      if (arguments.containsKey("selected_id") != that.arguments.containsKey("selected_id")) {
        return false;
      }
      if (getSelectedId() != that.getSelectedId()) {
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
      // Uses the same fold as the other actions: groupId 1 and selectedId 2 give 30814 + actionId.
      result = 31 * result + getDietaryConcernGroupId();
      result = 31 * result + getSelectedId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietaryConcernSelectFragment3ToDietaryConcernSelectedFragment2(actionId=" + getActionId() + "){"
          + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
          + ", selectedId=" + getSelectedId()
          + "}";
    }
  }
}

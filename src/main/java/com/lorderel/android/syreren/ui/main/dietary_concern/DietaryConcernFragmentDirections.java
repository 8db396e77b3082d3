/*
 * Builds the two navigation actions that leave the dietary-concern screen, each a NavDirections
 * that pairs an action id from ViewIds with integer arguments. Callers create an action, chain its
 * setters to fill a private map, and pass it to navigation, which reads getActionId and
 * getArguments. Only keys that were set are copied into the argument Bundle, so an unset value is
 * absent rather than sent as zero.
 */
package com.lorderel.android.syreren.ui.main.dietary_concern;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.di.ViewIds;

import java.util.HashMap;

public class DietaryConcernFragmentDirections {
  /**
   * Private, so the outer class serves only as a namespace for its nested action types.
   */
  private DietaryConcernFragmentDirections() {
  }

  public static class ActionDietaryConcernFragmentToDietaryConcernSelectFragment3 implements NavDirections {
    /**
     * Holds boxed Integers under their Bundle key names; a key stays absent until its setter runs.
     */
    private HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionDietaryConcernFragmentToDietaryConcernSelectFragment3 setDietaryConcernGroupId(int dietaryConcernGroupId) {
      // Returns this so setters can be chained; a second call replaces the earlier value.
      this.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dietary_concern_group_id")) {
        // Unboxes the stored Integer; the containsKey guard above keeps a missing key from
        // reaching this cast.
        int dietaryConcernGroupId = (int) arguments.get("dietary_concern_group_id");
        __result.putInt("dietary_concern_group_id", dietaryConcernGroupId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ViewIds.actionDietaryConcernFragmentToDietaryConcernSelectFragment3;
    }

    public int getDietaryConcernGroupId() {
      // Unboxing a key that was never set throws NullPointerException, so the id must be set
      // before this, equals, hashCode or toString is called.
      return (int) arguments.get("dietary_concern_group_id");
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
      ActionDietaryConcernFragmentToDietaryConcernSelectFragment3 that = (ActionDietaryConcernFragmentToDietaryConcernSelectFragment3) object;
      // Presence is checked first, then the value, then the action id, so two actions match only
      // when the same keys hold the same numbers.
      if (arguments.containsKey("dietary_concern_group_id") != that.arguments.containsKey("dietary_concern_group_id")) {
        return false;
      }
      if (getDietaryConcernGroupId() != that.getDietaryConcernGroupId()) {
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
      // Folds the fields as 31 * (31 + groupId) + actionId, so groupId 2 gives 1023 + actionId;
      // overflow wraps as in any int arithmetic.
      result = 31 * result + getDietaryConcernGroupId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietaryConcernFragmentToDietaryConcernSelectFragment3(actionId=" + getActionId() + "){"
          + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
          + "}";
    }
  }

  public static class ActionDietaryConcernFragmentToDietaryConcernSelectedFragment2 implements NavDirections {
    private HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionDietaryConcernFragmentToDietaryConcernSelectedFragment2 setDietaryConcernGroupId(int dietaryConcernGroupId) {
      this.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionDietaryConcernFragmentToDietaryConcernSelectedFragment2 setSelectedId(int selectedId) {
      this.arguments.put("selected_id", selectedId);
      return this;
    }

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
      return ViewIds.actionDietaryConcernFragmentToDietaryConcernSelectedFragment2;
    }

    public int getDietaryConcernGroupId() {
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
      ActionDietaryConcernFragmentToDietaryConcernSelectedFragment2 that = (ActionDietaryConcernFragmentToDietaryConcernSelectedFragment2) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Three fields fold as 31 * (31 * (31 + groupId) + selectedId) + actionId, so groupId 1 and
      // selectedId 2 give 30814 + actionId.
      result = 31 * result + getDietaryConcernGroupId();
      result = 31 * result + getSelectedId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDietaryConcernFragmentToDietaryConcernSelectedFragment2(actionId=" + getActionId() + "){"
          + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
          + ", selectedId=" + getSelectedId()
          + "}";
    }
  }
}

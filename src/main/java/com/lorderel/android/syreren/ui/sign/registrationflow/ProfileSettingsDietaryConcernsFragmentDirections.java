/*
 * Defines two navigation actions that start from the profile settings dietary concerns screen. One
 * goes to the selected screen and carries a group id and a selected id. The other goes to the
 * select screen and carries only a group id. Each action collects its values through chaining
 * setters into a private map. getArguments copies that map into a Bundle under the keys the
 * destination's Args class reads, and getActionId names the route from ViewIds.
 */
package com.lorderel.android.syreren.ui.sign.registrationflow;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.links.ViewIds;

public class ProfileSettingsDietaryConcernsFragmentDirections {
  private ProfileSettingsDietaryConcernsFragmentDirections() {
  }

  /**
   * Leads to the selected screen, whose Args class requires both keys, so both setters have to be
   * called before navigating.
   */
  public static class ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectedFragment setDietaryConcernGroupId(int dietaryConcernGroupId) {
      this.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectedFragment setSelectedId(int selectedId) {
      this.arguments.put("selected_id", selectedId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only ids that were set go into the bundle; an unset id is left out rather than written as
      // 0.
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
      // The action id is fixed for this class and decides which destination the navigation opens.
      return ViewIds.action_profileSettingsDietaryConcernsFragment_to_dietaryConcernSelectedFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDietaryConcernGroupId() {
      // Unboxes the stored value, so the matching setter has to have run first.
      return (int) arguments.get("dietary_concern_group_id");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedId() {
      return (int) arguments.get("selected_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectedFragment that = (ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectedFragment) object;
      // The key presence of each id is compared before its value, and the action id last.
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
      result = 31 * result + getDietaryConcernGroupId();
      result = 31 * result + getSelectedId();
      // For a group id of 4 and a selected id of 9, the result is ((31 + 4) * 31 + 9) * 31 + the
      // action id = 33914 + the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectedFragment(actionId=" + getActionId() + "){"
          + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
          + ", selectedId=" + getSelectedId()
          + "}";
    }
  }

  /**
   * Leads to the select screen; its Args class requires only the group id, which this action
   * carries.
   */
  public static class ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectFragment setDietaryConcernGroupId(int dietaryConcernGroupId) {
      this.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle gets the group id only if it was set; otherwise it is left empty.
      if (arguments.containsKey("dietary_concern_group_id")) {
        int dietaryConcernGroupId = (int) arguments.get("dietary_concern_group_id");
        __result.putInt("dietary_concern_group_id", dietaryConcernGroupId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed action id from ViewIds that differs from the one of the selected-screen action in
      // this file.
      return ViewIds.action_profileSettingsDietaryConcernsFragment_to_dietaryConcernSelectFragment;
    }

    @SuppressWarnings("unchecked")
    public int getDietaryConcernGroupId() {
      return (int) arguments.get("dietary_concern_group_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectFragment that = (ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectFragment) object;
      // Key presence is compared before the value, and the action id is compared last.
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
      result = 31 * result + getDietaryConcernGroupId();
      // For a group id of 5, the result is (31 + 5) * 31 + the action id = 1116 + the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileSettingsDietaryConcernsFragmentToDietaryConcernSelectFragment(actionId=" + getActionId() + "){"
          + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
          + "}";
    }
  }
}

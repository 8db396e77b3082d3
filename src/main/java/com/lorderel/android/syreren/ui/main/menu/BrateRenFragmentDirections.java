/*
 * Provides the NavDirections for leaving the BrateRen screen. One action goes to a manual rice
 * gram picker with an optional defaultRiceGram, and one goes to the all-nutrition screen with
 * menuId, isAi and isMenuSearch. Each action supplies its arguments as a Bundle and a fixed action
 * id from ViewIds, and compares and hashes on both, so two actions with the same values are equal.
 */
package com.lorderel.android.syreren.ui.main.menu;

import android.os.Bundle;

import java.util.HashMap;

import app.links.ViewIds;

import androidx.navigation.NavDirections;

public class BrateRenFragmentDirections {
  /**
   * The private constructor means the class serves only as a holder for the nested action types.
   */
  private BrateRenFragmentDirections() {
  }

  public static class ActionBrateRenFragmentToManualRiceGramPicker implements NavDirections {
    private final HashMap arguments = new HashMap();

    // Navigation arguments
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written only when set, so the bundle is empty for an action whose map holds no
      // defaultRiceGram.
      if (arguments.containsKey("defaultRiceGram")) {
        int defaultRiceGram = (int) arguments.get("defaultRiceGram");
        __result.putInt("defaultRiceGram", defaultRiceGram);
      }
      return __result;
    }

    // Action id
    @Override
    public int getActionId() {
      return ViewIds.action_draft_menu_fragment_to_manual_rice_gram_picker;
    }

    @SuppressWarnings("unchecked")
    public int getDefaultRiceGram() {
      // Needs the key to be present, because HashMap.get returns null for an absent key and
      // unboxing that null throws NullPointerException. hashCode and toString call this getter, so
      // they share the same precondition.
      return (int) arguments.get("defaultRiceGram");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBrateRenFragmentToManualRiceGramPicker that = (ActionBrateRenFragmentToManualRiceGramPicker) object;
      // Presence is compared first, so an action with the key set never equals one without it.
      if (arguments.containsKey("defaultRiceGram") != that.arguments.containsKey("defaultRiceGram")) {
        return false;
      }
      if (getDefaultRiceGram() != that.getDefaultRiceGram()) {
        return false;
      }
      // Equal argument values alone are not enough; the action ids must match too.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: defaultRiceGram 150 gives 31 + 150 = 181, and the action id is then folded in as
      // 181 * 31 + id.
      result = 31 * result + getDefaultRiceGram();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBrateRenFragmentToManualRiceGramPicker(actionId=" + getActionId() + "){"
          + "defaultRiceGram=" + getDefaultRiceGram()
          + "}";
    }
  }

  public static class ActionBrateRenFragmentToBrateRenAllNutritionFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so no code outside this class can create the action.
     */
    private ActionBrateRenFragmentToBrateRenAllNutritionFragment() {
    }

    // Navigation arguments
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Keys and defaults match BrateRenAllNutritionFragmentArgs.fromBundle, so the destination
      // reads back exactly these values.
      Bundle __result = new Bundle();
      if (arguments.containsKey("menuId")) {
        int menuId = (int) arguments.get("menuId");
        __result.putInt("menuId", menuId);
      } else {
        __result.putInt("menuId", 0);
      }
      if (arguments.containsKey("isAi")) {
        boolean isAi = (boolean) arguments.get("isAi");
        __result.putBoolean("isAi", isAi);
      } else {
        __result.putBoolean("isAi", false);
      }
      if (arguments.containsKey("isMenuSearch")) {
        boolean isMenuSearch = (boolean) arguments.get("isMenuSearch");
        __result.putBoolean("isMenuSearch", isMenuSearch);
      } else {
        __result.putBoolean("isMenuSearch", false);
      }
      return __result;
    }

    // Action id
    @Override
    public int getActionId() {
      return ViewIds.action_draft_menu_fragment_to_draft_menu_all_nutrition_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getMenuId() {
      // Unlike BrateRenAllNutritionFragmentArgs.getMenuId, this getter has no default and needs
      // the key present. An absent key unboxes null and throws NullPointerException, and the other
      // two getters behave the same way.
      return (int) arguments.get("menuId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAi() {
      return (boolean) arguments.get("isAi");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMenuSearch() {
      return (boolean) arguments.get("isMenuSearch");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBrateRenFragmentToBrateRenAllNutritionFragment that = (ActionBrateRenFragmentToBrateRenAllNutritionFragment) object;
      // Comparing presence keeps an unset argument distinct from one set to 0 or false, even
      // though getArguments writes the same bundle for both.
      if (arguments.containsKey("menuId") != that.arguments.containsKey("menuId")) {
        return false;
      }
      if (getMenuId() != that.getMenuId()) {
        return false;
      }
      if (arguments.containsKey("isAi") != that.arguments.containsKey("isAi")) {
        return false;
      }
      if (getIsAi() != that.getIsAi()) {
        return false;
      }
      if (arguments.containsKey("isMenuSearch") != that.arguments.containsKey("isMenuSearch")) {
        return false;
      }
      if (getIsMenuSearch() != that.getIsMenuSearch()) {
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
      // Example: menuId 5, isAi true and isMenuSearch false reach 34627 after these three lines,
      // and the final step gives 34627 * 31 + id.
      result = 31 * result + getMenuId();
      result = 31 * result + (getIsAi() ? 1 : 0);
      result = 31 * result + (getIsMenuSearch() ? 1 : 0);
      // The action id is folded in last, after the same three terms that
      // BrateRenAllNutritionFragmentArgs.hashCode uses.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBrateRenFragmentToBrateRenAllNutritionFragment(actionId=" + getActionId() + "){"
          + "menuId=" + getMenuId()
          + ", isAi=" + getIsAi()
          + ", isMenuSearch=" + getIsMenuSearch()
          + "}";
    }
  }
}

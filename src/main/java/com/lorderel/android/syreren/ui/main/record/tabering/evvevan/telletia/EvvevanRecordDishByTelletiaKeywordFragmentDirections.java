/*
 * Builds the two navigation actions that leave the keyword screen, one for the take-picture screen
 * and one for the pick-picture screen. A static factory creates each action with an empty argument
 * map. The caller may chain setForTelletia and then hands the action to navigation, which reads
 * getActionId and getArguments. getArguments turns the map into a Bundle and fills a fixed default
 * for every key that was not set. Equality checks, key by key, whether each key was set and what
 * value it holds, and then checks the action id.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import com.lorderel.android.syreren.R;

/**
 * Navigation actions that leave the Telletia keyword screen. Each action object carries the
 * arguments handed to its destination fragment.
 */
public class EvvevanRecordDishByTelletiaKeywordFragmentDirections {
  /**
   * Private, so nothing can instantiate this holder; it only offers static factory methods.
   */
  private EvvevanRecordDishByTelletiaKeywordFragmentDirections() {
  }

  /**
   * Returns a new action with no arguments set. Every bundle key falls back to its default until
   * setForTelletia is called on the result.
   */
  public static ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment toTakePictureFragment(
      ) {
    return new ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment();
  }

  /**
   * Works like toTakePictureFragment but for the pick-picture action; each call returns a separate
   * action with its own argument map.
   */
  public static ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment toPickPictureFragment(
      ) {
    return new ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment();
  }

  /**
   * Only forTelletia has a setter. forUpdate, updateTargetRecordId and
   * updateTargetRecordEntityType reach the bundle only as their defaults from this action.
   */
  public static class ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment implements NavDirections {
    /**
     * Holds only the values set on this action. getArguments and equals treat a missing key as
     * unset, so an absent key and a key set to its default value are different states.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer class's factory methods.
     */
    private ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment(
        ) {
    }

    /**
     * Stores the value boxed under the forTelletia key, replacing any earlier value, and returns
     * this action so calls can chain before navigating.
     */
    public ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment setForTelletia(
        boolean forTelletia) {
      this.arguments.put("forTelletia", forTelletia);
      return this;
    }

    /**
     * Builds a new Bundle on every call from the current map. Later setter calls affect only later
     * bundles, and editing a returned bundle leaves the map unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // All four keys are always written, so the destination finds a value for each even when none
      // was set. The defaults are forUpdate false, updateTargetRecordId 0,
      // updateTargetRecordEntityType "none" and forTelletia false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forUpdate")) {
        boolean forUpdate = (boolean) arguments.get("forUpdate");
        __result.putBoolean("forUpdate", forUpdate);
      } else {
        __result.putBoolean("forUpdate", false);
      }
      if (arguments.containsKey("updateTargetRecordId")) {
        long updateTargetRecordId = (long) arguments.get("updateTargetRecordId");
        __result.putLong("updateTargetRecordId", updateTargetRecordId);
      } else {
        // The int literal 0 widens to the long 0L that putLong takes.
        __result.putLong("updateTargetRecordId", 0);
      }
      if (arguments.containsKey("updateTargetRecordEntityType")) {
        String updateTargetRecordEntityType = (String) arguments.get("updateTargetRecordEntityType");
        __result.putString("updateTargetRecordEntityType", updateTargetRecordEntityType);
      } else {
        __result.putString("updateTargetRecordEntityType", "none");
      }
      // Worked case: after setForTelletia(true) alone, the bundle holds forUpdate false,
      // updateTargetRecordId 0, updateTargetRecordEntityType "none" and forTelletia true.
      if (arguments.containsKey("forTelletia")) {
        boolean forTelletia = (boolean) arguments.get("forTelletia");
        __result.putBoolean("forTelletia", forTelletia);
      } else {
        __result.putBoolean("forTelletia", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation graph action, which picks the take-picture destination when
      // navigation runs this object.
      return R.id.action_evvevanRecordDishByTelletiaKeywordFragment_to_evveVanRecordDishByTakePictureFragment;
    }

    /**
     * Reads the raw map entry and unboxes it through the cast; unlike getArguments, the getters
     * apply no default.
     */
    @SuppressWarnings("unchecked")
    public boolean isForUpdate() {
      return (boolean) arguments.get("forUpdate");
    }

    @SuppressWarnings("unchecked")
    public long getUpdateTargetRecordId() {
      return (long) arguments.get("updateTargetRecordId");
    }

    @SuppressWarnings("unchecked")
    public String getUpdateTargetRecordEntityType() {
      return (String) arguments.get("updateTargetRecordEntityType");
    }

    @SuppressWarnings("unchecked")
    public boolean isForTelletia() {
      return (boolean) arguments.get("forTelletia");
    }

    /**
     * Returns true only for the same class, the same set of keys present, equal values for each
     * key and the same action id. For each key, presence is compared before the value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment that = (ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment) object;
      if (arguments.containsKey("forUpdate") != that.arguments.containsKey("forUpdate")) {
        return false;
      }
      if (isForUpdate() != that.isForUpdate()) {
        return false;
      }
      if (arguments.containsKey("updateTargetRecordId") != that.arguments.containsKey("updateTargetRecordId")) {
        return false;
      }
      if (getUpdateTargetRecordId() != that.getUpdateTargetRecordId()) {
        return false;
      }
      if (arguments.containsKey("updateTargetRecordEntityType") != that.arguments.containsKey("updateTargetRecordEntityType")) {
        return false;
      }
      // Compares the strings in a null-safe way: two nulls match, and a null never matches a
      // non-null string.
      if (getUpdateTargetRecordEntityType() != null ? !getUpdateTargetRecordEntityType().equals(that.getUpdateTargetRecordEntityType()) : that.getUpdateTargetRecordEntityType() != null) {
        return false;
      }
      if (arguments.containsKey("forTelletia") != that.arguments.containsKey("forTelletia")) {
        return false;
      }
      if (isForTelletia() != that.isForTelletia()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the values with the usual scheme of starting from 1 and multiplying by 31 before
     * each add. Each boolean adds 1 or 0. Whether a key is present is not part of the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (isForUpdate() ? 1 : 0);
      // Folds the long's high 32 bits into its low 32 bits before narrowing. For 4294967297 (2^32
      // + 1), 4294967297 ^ 1 is 4294967296, whose low 32 bits are 0.
      result = 31 * result + (int)(getUpdateTargetRecordId() ^ (getUpdateTargetRecordId() >>> 32));
      result = 31 * result + (getUpdateTargetRecordEntityType() != null ? getUpdateTargetRecordEntityType().hashCode() : 0);
      result = 31 * result + (isForTelletia() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the action id and each argument value as read through the getters.
      return "ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByTakePictureFragment(actionId=" + getActionId() + "){"
          + "forUpdate=" + isForUpdate()
          + ", updateTargetRecordId=" + getUpdateTargetRecordId()
          + ", updateTargetRecordEntityType=" + getUpdateTargetRecordEntityType()
          + ", forTelletia=" + isForTelletia()
          + "}";
    }
  }

  /**
   * Uses the same argument keys, defaults, setter and equality rules as the take-picture action
   * and differs only in its action id. Because equals compares getClass first, a pick-picture
   * action never equals a take-picture action, even when their arguments match.
   */
  public static class ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment(
        ) {
    }

    /**
     * Same as the take-picture setter: boxes the value into this action's own map and returns this
     * action for chaining.
     */
    public ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment setForTelletia(
        boolean forTelletia) {
      this.arguments.put("forTelletia", forTelletia);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes the same four keys and defaults as the take-picture bundle, so both actions produce
      // bundles of the same shape.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forUpdate")) {
        boolean forUpdate = (boolean) arguments.get("forUpdate");
        __result.putBoolean("forUpdate", forUpdate);
      } else {
        __result.putBoolean("forUpdate", false);
      }
      if (arguments.containsKey("updateTargetRecordId")) {
        long updateTargetRecordId = (long) arguments.get("updateTargetRecordId");
        __result.putLong("updateTargetRecordId", updateTargetRecordId);
      } else {
        __result.putLong("updateTargetRecordId", 0);
      }
      if (arguments.containsKey("updateTargetRecordEntityType")) {
        String updateTargetRecordEntityType = (String) arguments.get("updateTargetRecordEntityType");
        __result.putString("updateTargetRecordEntityType", updateTargetRecordEntityType);
      } else {
        __result.putString("updateTargetRecordEntityType", "none");
      }
      if (arguments.containsKey("forTelletia")) {
        boolean forTelletia = (boolean) arguments.get("forTelletia");
        __result.putBoolean("forTelletia", forTelletia);
      } else {
        __result.putBoolean("forTelletia", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id, together with the class name in toString, is all that sets this action apart from
      // the take-picture one.
      return R.id.action_evvevanRecordDishByTelletiaKeywordFragment_to_evveVanRecordDishByPickPictureFragment;
    }

    /**
     * Returns the raw map entry unboxed, with no default applied.
     */
    @SuppressWarnings("unchecked")
    public boolean isForUpdate() {
      return (boolean) arguments.get("forUpdate");
    }

    @SuppressWarnings("unchecked")
    public long getUpdateTargetRecordId() {
      return (long) arguments.get("updateTargetRecordId");
    }

    @SuppressWarnings("unchecked")
    public String getUpdateTargetRecordEntityType() {
      return (String) arguments.get("updateTargetRecordEntityType");
    }

    @SuppressWarnings("unchecked")
    public boolean isForTelletia() {
      return (boolean) arguments.get("forTelletia");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment that = (ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment) object;
      if (arguments.containsKey("forUpdate") != that.arguments.containsKey("forUpdate")) {
        return false;
      }
      if (isForUpdate() != that.isForUpdate()) {
        return false;
      }
      if (arguments.containsKey("updateTargetRecordId") != that.arguments.containsKey("updateTargetRecordId")) {
        return false;
      }
      if (getUpdateTargetRecordId() != that.getUpdateTargetRecordId()) {
        return false;
      }
      if (arguments.containsKey("updateTargetRecordEntityType") != that.arguments.containsKey("updateTargetRecordEntityType")) {
        return false;
      }
      if (getUpdateTargetRecordEntityType() != null ? !getUpdateTargetRecordEntityType().equals(that.getUpdateTargetRecordEntityType()) : that.getUpdateTargetRecordEntityType() != null) {
        return false;
      }
      if (arguments.containsKey("forTelletia") != that.arguments.containsKey("forTelletia")) {
        return false;
      }
      if (isForTelletia() != that.isForTelletia()) {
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
      result = 31 * result + (isForUpdate() ? 1 : 0);
      result = 31 * result + (int)(getUpdateTargetRecordId() ^ (getUpdateTargetRecordId() >>> 32));
      result = 31 * result + (getUpdateTargetRecordEntityType() != null ? getUpdateTargetRecordEntityType().hashCode() : 0);
      result = 31 * result + (isForTelletia() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEvvevanRecordDishByTelletiaKeywordFragmentToEvveVanRecordDishByPickPictureFragment(actionId=" + getActionId() + "){"
          + "forUpdate=" + isForUpdate()
          + ", updateTargetRecordId=" + getUpdateTargetRecordId()
          + ", updateTargetRecordEntityType=" + getUpdateTargetRecordEntityType()
          + ", forTelletia=" + isForTelletia()
          + "}";
    }
  }
}

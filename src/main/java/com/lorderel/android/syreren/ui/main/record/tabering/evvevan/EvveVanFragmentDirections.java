/*
 * Builds the navigation requests that leave the EvveVan screen. Static factory methods return
 * either an action-only direction or a builder object that implements NavDirections. Each builder
 * keeps the values passed to its setters in a private map. getArguments copies that map into a
 * Bundle and writes a fixed default for any key that was never set. NavController reads the action
 * id and that Bundle when it is given a direction, so every setter must be called before the
 * direction is passed on. The two picture builders share the same four arguments and differ only
 * in their action id, while the keyword builder carries a single timing string.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import com.lorderel.android.syreren.R;

public class EvveVanFragmentDirections {
  /**
   * Private so that the class is reached only through its static methods; it holds no state.
   */
  private EvveVanFragmentDirections() {
  }

  /**
   * Returns a fresh builder on each call, so arguments set on one request never carry into the
   * next. Setters chain, as in
   * actionToRecordDishByPickPicture().setForUpdate(true).setUpdateTargetRecordId(42L).
   */
  public static ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment actionToRecordDishByPickPicture(
  ) {
    return new ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment();
  }

  /**
   * Works like the pick-picture factory but targets the take-picture action, again with a new
   * builder per call.
   */
  public static ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment actionToRecordDishByTakePicture(
  ) {
    return new ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment();
  }

  /**
   * Carries only an action id, so there is nothing to set before navigating.
   */
  public static NavDirections actionWithoutArguments() {
    return new ActionOnlyNavDirections(R.id.action_without_arguments);
  }

  /**
   * Same as actionWithoutArguments apart from the action id it carries.
   */
  public static NavDirections otherActionWithoutArguments() {
    return new ActionOnlyNavDirections(R.id.other_action_without_arguments);
  }

  /**
   * The "Evvevan" casing matches the spelling of the class and the R.id constant it returns.
   */
  public static ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment actionToRecordDishByTelletiaKeyword(
  ) {
    // The new builder holds no timing until setTiming is called.
    return new ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment();
  }

  /**
   * Direction to the pick-picture screen with four optional arguments; any argument left unset is
   * sent with the default that getArguments writes.
   */
  public static class ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. A key is present only after its setter has run,
     * which is how getArguments and equals tell set values from unset ones.
     */
    private final HashMap arguments = new HashMap();

    private ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment() {
    }

    /**
     * Boxes the flag under the key forUpdate and replaces any earlier value. Returns this so calls
     * can be chained.
     */
    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment setForUpdate(
        boolean forUpdate) {
      this.arguments.put("forUpdate", forUpdate);
      return this;
    }

    /**
     * Stored as a boxed Long and accepts any value. This includes 0L, which is also what
     * getArguments sends when the id was never set, so both cases give the same Bundle.
     */
    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment setUpdateTargetRecordId(
        long updateTargetRecordId) {
      this.arguments.put("updateTargetRecordId", updateTargetRecordId);
      return this;
    }

    /**
     * Throws IllegalArgumentException on null before storing, so the map never holds null under
     * this key.
     */
    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment setUpdateTargetRecordEntityType(
        @NonNull String updateTargetRecordEntityType) {
      if (updateTargetRecordEntityType == null) {
        throw new IllegalArgumentException("Argument \"updateTargetRecordEntityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updateTargetRecordEntityType", updateTargetRecordEntityType);
      return this;
    }

    /**
     * Follows the same pattern as setForUpdate, for the forTelletia flag.
     */
    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment setForTelletia(
        boolean forTelletia) {
      this.arguments.put("forTelletia", forTelletia);
      return this;
    }

    /**
     * Builds a new Bundle on every call in which all four keys are always present: stored values
     * where set, otherwise false, 0L, "none" and false. Example: after only
     * setUpdateTargetRecordId(7L), the Bundle holds forUpdate=false, updateTargetRecordId=7,
     * updateTargetRecordEntityType=none and forTelletia=false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("forUpdate")) {
        // The cast unboxes the Boolean that setForUpdate stored; the containsKey check above
        // guarantees the value is there.
        boolean forUpdate = (boolean) arguments.get("forUpdate");
        __result.putBoolean("forUpdate", forUpdate);
      } else {
        __result.putBoolean("forUpdate", false);
      }
      if (arguments.containsKey("updateTargetRecordId")) {
        long updateTargetRecordId = (long) arguments.get("updateTargetRecordId");
        __result.putLong("updateTargetRecordId", updateTargetRecordId);
      } else {
        __result.putLong("updateTargetRecordId", 0L);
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

    /**
     * NavController pairs this id with the Bundle from getArguments when it navigates.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_evveVanFragment_to_evveVanRecordDishByPickPictureFragment;
    }

    /**
     * Reads the map directly and applies none of the defaults that getArguments uses, so
     * setForUpdate must have been called first. Unboxing a missing value throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getForUpdate() {
      return (boolean) arguments.get("forUpdate");
    }

    /**
     * Same precondition as getForUpdate: setUpdateTargetRecordId must have been called before this
     * is read.
     */
    @SuppressWarnings("unchecked")
    public long getUpdateTargetRecordId() {
      return (long) arguments.get("updateTargetRecordId");
    }

    /**
     * Returns null if setUpdateTargetRecordEntityType was never called; the "none" default exists
     * only in the Bundle built by getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getUpdateTargetRecordEntityType() {
      return (String) arguments.get("updateTargetRecordEntityType");
    }

    @SuppressWarnings("unchecked")
    public boolean getForTelletia() {
      return (boolean) arguments.get("forTelletia");
    }

    /**
     * Equal only when each key is present in both objects or in neither, and the values and action
     * ids match. For example, a builder given setForUpdate(false) is not equal to a fresh one,
     * even though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment that = (ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment) object;
      if (arguments.containsKey("forUpdate") != that.arguments.containsKey("forUpdate")) {
        return false;
      }
      if (getForUpdate() != that.getForUpdate()) {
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
      // Null-safe string comparison; a null appears only when the key was never set, because the
      // setter rejects null.
      if (getUpdateTargetRecordEntityType() != null ? !getUpdateTargetRecordEntityType().equals(that.getUpdateTargetRecordEntityType()) : that.getUpdateTargetRecordEntityType() != null) {
        return false;
      }
      if (arguments.containsKey("forTelletia") != that.arguments.containsKey("forTelletia")) {
        return false;
      }
      if (getForTelletia() != that.getForTelletia()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the four values and the action id with the multiply-by-31 scheme. It reads them
     * through the same getters that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getForUpdate() ? 1 : 0);
      // Folds the long into an int by XOR-ing its high and low 32 bits. For example, 4294967297
      // (high half 1, low half 1) folds to 0, the same contribution that an id of 0 makes.
      result = 31 * result + (int) (getUpdateTargetRecordId() ^ (getUpdateTargetRecordId() >>> 32));
      result = 31 * result + (getUpdateTargetRecordEntityType() != null ? getUpdateTargetRecordEntityType().hashCode() : 0);
      result = 31 * result + (getForTelletia() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads every argument through its getter, so the getter preconditions hold here as well.
     */
    @Override
    public String toString() {
      return "ActionEvveVanFragmentToEvveVanRecordDishByPickPictureFragment(actionId=" + getActionId() + "){"
          + "forUpdate=" + getForUpdate()
          + ", updateTargetRecordId=" + getUpdateTargetRecordId()
          + ", updateTargetRecordEntityType=" + getUpdateTargetRecordEntityType()
          + ", forTelletia=" + getForTelletia()
          + "}";
    }
  }

  /**
   * Same four arguments, defaults and getter rules as the pick-picture builder; only getActionId
   * differs. Because equals checks getClass, the two builders are never equal to each other.
   */
  public static class ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment setForUpdate(
        boolean forUpdate) {
      this.arguments.put("forUpdate", forUpdate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment setUpdateTargetRecordId(
        long updateTargetRecordId) {
      this.arguments.put("updateTargetRecordId", updateTargetRecordId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment setUpdateTargetRecordEntityType(
        @NonNull String updateTargetRecordEntityType) {
      if (updateTargetRecordEntityType == null) {
        throw new IllegalArgumentException("Argument \"updateTargetRecordEntityType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updateTargetRecordEntityType", updateTargetRecordEntityType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment setForTelletia(
        boolean forTelletia) {
      this.arguments.put("forTelletia", forTelletia);
      return this;
    }

    /**
     * Writes the same defaults as the pick-picture builder: false, 0L, "none" and false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        __result.putLong("updateTargetRecordId", 0L);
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
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_evveVanFragment_to_evveVanRecordDishByTakePictureFragment;
    }

    /**
     * Same precondition as the other getters: setForUpdate must have been called before this is
     * read.
     */
    @SuppressWarnings("unchecked")
    public boolean getForUpdate() {
      return (boolean) arguments.get("forUpdate");
    }

    @SuppressWarnings("unchecked")
    public long getUpdateTargetRecordId() {
      return (long) arguments.get("updateTargetRecordId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUpdateTargetRecordEntityType() {
      return (String) arguments.get("updateTargetRecordEntityType");
    }

    @SuppressWarnings("unchecked")
    public boolean getForTelletia() {
      return (boolean) arguments.get("forTelletia");
    }

    /**
     * Compares key presence before values, so a setter called with a default value still makes
     * this unequal to an unset builder.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment that = (ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment) object;
      if (arguments.containsKey("forUpdate") != that.arguments.containsKey("forUpdate")) {
        return false;
      }
      if (getForUpdate() != that.getForUpdate()) {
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
      if (getForTelletia() != that.getForTelletia()) {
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
      result = 31 * result + (getForUpdate() ? 1 : 0);
      // Uses the same high/low XOR fold of the record id as the pick-picture builder.
      result = 31 * result + (int) (getUpdateTargetRecordId() ^ (getUpdateTargetRecordId() >>> 32));
      result = 31 * result + (getUpdateTargetRecordEntityType() != null ? getUpdateTargetRecordEntityType().hashCode() : 0);
      result = 31 * result + (getForTelletia() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEvveVanFragmentToEvveVanRecordDishByTakePictureFragment(actionId=" + getActionId() + "){"
          + "forUpdate=" + getForUpdate()
          + ", updateTargetRecordId=" + getUpdateTargetRecordId()
          + ", updateTargetRecordEntityType=" + getUpdateTargetRecordEntityType()
          + ", forTelletia=" + getForTelletia()
          + "}";
    }
  }

  /**
   * Direction to the keyword screen with a single string argument, timing, which getArguments
   * always writes, using its own default when unset.
   */
  public static class ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment() {
    }

    /**
     * Rejects null with IllegalArgumentException. Any other string is stored and counts as set for
     * equals, including one that matches the default.
     */
    @SuppressWarnings("unchecked")
    public ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment setTiming(
        @NonNull String timing) {
      if (timing == null) {
        throw new IllegalArgumentException("Argument \"timing\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timing", timing);
      return this;
    }

    /**
     * Always puts the timing key, using the stored string when set and the fixed default
     * otherwise.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("timing")) {
        String timing = (String) arguments.get("timing");
        __result.putString("timing", timing);
      } else {
        __result.putString("timing", "");
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_evvevanFragment_to_evvevanRecordDishByTelletiaKeywordFragment;
    }

    /**
     * Returns null rather than the Bundle default when setTiming was never called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTiming() {
      return (String) arguments.get("timing");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment that = (ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment) object;
      // Presence is compared first, so an explicitly set timing that matches the default is still
      // unequal to an unset one.
      if (arguments.containsKey("timing") != that.arguments.containsKey("timing")) {
        return false;
      }
      if (getTiming() != null ? !getTiming().equals(that.getTiming()) : that.getTiming() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With timing unset, the timing term is 0, so result becomes 31 and then 961 plus the action
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTiming() != null ? getTiming().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEvvevanFragmentToEvvevanRecordDishByTelletiaKeywordFragment(actionId=" + getActionId() + "){"
          + "timing=" + getTiming()
          + "}";
    }
  }
}

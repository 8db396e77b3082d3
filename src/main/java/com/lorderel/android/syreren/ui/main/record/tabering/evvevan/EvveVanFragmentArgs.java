/*
 * Carries EvveVanFragment's four arguments, two booleans and two strings, in one HashMap and
 * converts them between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle fill every key, so an instance made by either always holds all four. The
 * Builder is the other way in: it fills only the keys whose setters were called, and toBundle and
 * toSavedStateHandle write defaults for the rest. Getters read straight from the map, and equals,
 * hashCode and toString build on those getters.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for EvveVanFragment. Absent keys default to false for booleans and "" for
 * strings. A string key that is present with a null value throws IllegalArgumentException.
 */
public class EvveVanFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. Only the from-methods and the Builder's copy write
   * to it, and an instance never changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private EvveVanFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later setter calls on that Builder do not alter an instance
   * already built.
   */
  private EvveVanFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Handles each key in turn and returns an instance with all four filled. Example: a Bundle
   * holding only dateOfMealNotification="x" gives false, false, "" and "x".
   */
  @SuppressWarnings("unchecked")
  public static EvveVanFragmentArgs fromBundle(Bundle bundle) {
    EvveVanFragmentArgs __result = new EvveVanFragmentArgs();
    // Set before any read, so the Bundle unparcels its contents with the loader that knows this
    // app's classes.
    bundle.setClassLoader(EvveVanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shouldInitialOpenBottomSheet")) {
      boolean shouldInitialOpenBottomSheet = bundle.getBoolean("shouldInitialOpenBottomSheet");
      __result.arguments.put("shouldInitialOpenBottomSheet", shouldInitialOpenBottomSheet);
    } else {
      __result.arguments.put("shouldInitialOpenBottomSheet", false);
    }
    if (bundle.containsKey("requireToOverrideHavingAt")) {
      boolean requireToOverrideHavingAt = bundle.getBoolean("requireToOverrideHavingAt");
      __result.arguments.put("requireToOverrideHavingAt", requireToOverrideHavingAt);
    } else {
      __result.arguments.put("requireToOverrideHavingAt", false);
    }
    if (bundle.containsKey("timingOfMealNotification")) {
      String timingOfMealNotification;
      timingOfMealNotification = bundle.getString("timingOfMealNotification");
      // getString also returns null for a key stored with a non-String value, so that case throws
      // here too.
      if (timingOfMealNotification == null) {
        throw new IllegalArgumentException("Argument \"timingOfMealNotification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timingOfMealNotification", timingOfMealNotification);
    } else {
      __result.arguments.put("timingOfMealNotification", "");
    }
    if (bundle.containsKey("dateOfMealNotification")) {
      String dateOfMealNotification;
      dateOfMealNotification = bundle.getString("dateOfMealNotification");
      if (dateOfMealNotification == null) {
        throw new IllegalArgumentException("Argument \"dateOfMealNotification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateOfMealNotification", dateOfMealNotification);
    } else {
      __result.arguments.put("dateOfMealNotification", "");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle, using contains and get instead of the Bundle's
   * typed getters.
   */
  @SuppressWarnings("unchecked")
  public static EvveVanFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EvveVanFragmentArgs __result = new EvveVanFragmentArgs();
    if (savedStateHandle.contains("shouldInitialOpenBottomSheet")) {
      // The cast unboxes directly, so a key present with a null value throws NullPointerException
      // and a non-Boolean value throws ClassCastException; fromBundle would read false in both
      // cases.
      boolean shouldInitialOpenBottomSheet = (Boolean) savedStateHandle.get("shouldInitialOpenBottomSheet");
      __result.arguments.put("shouldInitialOpenBottomSheet", shouldInitialOpenBottomSheet);
    } else {
      __result.arguments.put("shouldInitialOpenBottomSheet", false);
    }
    if (savedStateHandle.contains("requireToOverrideHavingAt")) {
      boolean requireToOverrideHavingAt = (Boolean) savedStateHandle.get("requireToOverrideHavingAt");
      __result.arguments.put("requireToOverrideHavingAt", requireToOverrideHavingAt);
    } else {
      __result.arguments.put("requireToOverrideHavingAt", false);
    }
    if (savedStateHandle.contains("timingOfMealNotification")) {
      String timingOfMealNotification;
      // A non-String value throws ClassCastException at this cast, before the null check is
      // reached.
      timingOfMealNotification = (String) savedStateHandle.get("timingOfMealNotification");
      if (timingOfMealNotification == null) {
        throw new IllegalArgumentException("Argument \"timingOfMealNotification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timingOfMealNotification", timingOfMealNotification);
    } else {
      __result.arguments.put("timingOfMealNotification", "");
    }
    if (savedStateHandle.contains("dateOfMealNotification")) {
      String dateOfMealNotification;
      dateOfMealNotification = (String) savedStateHandle.get("dateOfMealNotification");
      if (dateOfMealNotification == null) {
        throw new IllegalArgumentException("Argument \"dateOfMealNotification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateOfMealNotification", dateOfMealNotification);
    } else {
      __result.arguments.put("dateOfMealNotification", "");
    }
    return __result;
  }

  /**
   * The boolean getters unbox the stored value, so on a Builder instance whose matching setter was
   * never called, the missing key makes them throw NullPointerException.
   */
  public boolean getShouldInitialOpenBottomSheet() {
    return (boolean) this.arguments.get("shouldInitialOpenBottomSheet");
  }

  public boolean getRequireToOverrideHavingAt() {
    return (boolean) this.arguments.get("requireToOverrideHavingAt");
  }

  /**
   * The string getters return the stored value as it is; on a Builder instance without the setter
   * they return null, not the "" default that toBundle writes.
   */
  public String getTimingOfMealNotification() {
    return (String) this.arguments.get("timingOfMealNotification");
  }

  public String getDateOfMealNotification() {
    return (String) this.arguments.get("dateOfMealNotification");
  }

  /**
   * Writes all four keys and puts false or "" for any key missing from the map. Stored strings are
   * never null, so fromBundle accepts the result. Example: new
   * Builder().setShouldInitialOpenBottomSheet(true).build().toBundle() gives true, false, "" and
   * "".
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("shouldInitialOpenBottomSheet")) {
      boolean shouldInitialOpenBottomSheet = (boolean) this.arguments.get("shouldInitialOpenBottomSheet");
      __result.putBoolean("shouldInitialOpenBottomSheet", shouldInitialOpenBottomSheet);
    } else {
      __result.putBoolean("shouldInitialOpenBottomSheet", false);
    }
    if (this.arguments.containsKey("requireToOverrideHavingAt")) {
      boolean requireToOverrideHavingAt = (boolean) this.arguments.get("requireToOverrideHavingAt");
      __result.putBoolean("requireToOverrideHavingAt", requireToOverrideHavingAt);
    } else {
      __result.putBoolean("requireToOverrideHavingAt", false);
    }
    if (this.arguments.containsKey("timingOfMealNotification")) {
      String timingOfMealNotification = (String) this.arguments.get("timingOfMealNotification");
      __result.putString("timingOfMealNotification", timingOfMealNotification);
    } else {
      __result.putString("timingOfMealNotification", "");
    }
    if (this.arguments.containsKey("dateOfMealNotification")) {
      String dateOfMealNotification = (String) this.arguments.get("dateOfMealNotification");
      __result.putString("dateOfMealNotification", dateOfMealNotification);
    } else {
      __result.putString("dateOfMealNotification", "");
    }
    return __result;
  }

  /**
   * Uses the same defaults as toBundle, storing boxed Boolean and String values, which are the
   * types fromSavedStateHandle casts back to.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("shouldInitialOpenBottomSheet")) {
      boolean shouldInitialOpenBottomSheet = (boolean) this.arguments.get("shouldInitialOpenBottomSheet");
      __result.set("shouldInitialOpenBottomSheet", shouldInitialOpenBottomSheet);
    } else {
      __result.set("shouldInitialOpenBottomSheet", false);
    }
    if (this.arguments.containsKey("requireToOverrideHavingAt")) {
      boolean requireToOverrideHavingAt = (boolean) this.arguments.get("requireToOverrideHavingAt");
      __result.set("requireToOverrideHavingAt", requireToOverrideHavingAt);
    } else {
      __result.set("requireToOverrideHavingAt", false);
    }
    if (this.arguments.containsKey("timingOfMealNotification")) {
      String timingOfMealNotification = (String) this.arguments.get("timingOfMealNotification");
      __result.set("timingOfMealNotification", timingOfMealNotification);
    } else {
      __result.set("timingOfMealNotification", "");
    }
    if (this.arguments.containsKey("dateOfMealNotification")) {
      String dateOfMealNotification = (String) this.arguments.get("dateOfMealNotification");
      __result.set("dateOfMealNotification", dateOfMealNotification);
    } else {
      __result.set("dateOfMealNotification", "");
    }
    return __result;
  }

  /**
   * Compares key presence, then value, for each argument. Example: a Builder instance with both
   * booleans set to false and no strings is not equal to fromBundle(new Bundle()), because the
   * timing key is absent on one side and "" on the other, even though both give identical bundles.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EvveVanFragmentArgs that = (EvveVanFragmentArgs) object;
    if (this.arguments.containsKey("shouldInitialOpenBottomSheet") != that.arguments.containsKey("shouldInitialOpenBottomSheet")) {
      return false;
    }
    if (getShouldInitialOpenBottomSheet() != that.getShouldInitialOpenBottomSheet()) {
      return false;
    }
    if (this.arguments.containsKey("requireToOverrideHavingAt") != that.arguments.containsKey("requireToOverrideHavingAt")) {
      return false;
    }
    if (getRequireToOverrideHavingAt() != that.getRequireToOverrideHavingAt()) {
      return false;
    }
    if (this.arguments.containsKey("timingOfMealNotification") != that.arguments.containsKey("timingOfMealNotification")) {
      return false;
    }
    if (getTimingOfMealNotification() != null ? !getTimingOfMealNotification().equals(that.getTimingOfMealNotification()) : that.getTimingOfMealNotification() != null) {
      return false;
    }
    if (this.arguments.containsKey("dateOfMealNotification") != that.arguments.containsKey("dateOfMealNotification")) {
      return false;
    }
    if (getDateOfMealNotification() != null ? !getDateOfMealNotification().equals(that.getDateOfMealNotification()) : that.getDateOfMealNotification() != null) {
      return false;
    }
    return true;
  }

  /**
   * Hashes only the getter values, not whether a key is present, so the two instances in the
   * equals example both hash to 923521 (1, then 31, 961, 29791, 923521, since null and "" both
   * count as 0).
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getShouldInitialOpenBottomSheet() ? 1 : 0);
    result = 31 * result + (getRequireToOverrideHavingAt() ? 1 : 0);
    result = 31 * result + (getTimingOfMealNotification() != null ? getTimingOfMealNotification().hashCode() : 0);
    result = 31 * result + (getDateOfMealNotification() != null ? getDateOfMealNotification().hashCode() : 0);
    return result;
  }

  /**
   * Builds the text through the getters, so a missing string prints as null and a missing boolean
   * throws, as in the getters.
   */
  @Override
  public String toString() {
    return "EvveVanFragmentArgs{"
        + "shouldInitialOpenBottomSheet=" + getShouldInitialOpenBottomSheet()
        + ", requireToOverrideHavingAt=" + getRequireToOverrideHavingAt()
        + ", timingOfMealNotification=" + getTimingOfMealNotification()
        + ", dateOfMealNotification=" + getDateOfMealNotification()
        + "}";
  }

  /**
   * Unset keys stay absent rather than taking defaults, which affects the getters and equals but
   * not toBundle or toSavedStateHandle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Each build copies the map, so one Builder can produce several independent instances.
     */
    public EvveVanFragmentArgs build() {
      return new EvveVanFragmentArgs(arguments);
    }

    /**
     * Setters return this for chaining; setting the same key twice keeps the last value.
     */
    public Builder setShouldInitialOpenBottomSheet(boolean shouldInitialOpenBottomSheet) {
      this.arguments.put("shouldInitialOpenBottomSheet", shouldInitialOpenBottomSheet);
      return this;
    }

    public Builder setRequireToOverrideHavingAt(boolean requireToOverrideHavingAt) {
      this.arguments.put("requireToOverrideHavingAt", requireToOverrideHavingAt);
      return this;
    }

    /**
     * Rejecting null here means a string getter can return null only when its setter was never
     * called.
     */
    public Builder setTimingOfMealNotification(String timingOfMealNotification) {
      if (timingOfMealNotification == null) {
        throw new IllegalArgumentException("Argument \"timingOfMealNotification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timingOfMealNotification", timingOfMealNotification);
      return this;
    }

    public Builder setDateOfMealNotification(String dateOfMealNotification) {
      if (dateOfMealNotification == null) {
        throw new IllegalArgumentException("Argument \"dateOfMealNotification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dateOfMealNotification", dateOfMealNotification);
      return this;
    }
  }
}

/*
 * Carries the two arguments of the weight-edit screen, a non-null date string and a morning flag,
 * between a Bundle or SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle read
 * both keys into a private map and throw IllegalArgumentException when either key is absent or the
 * date is null. toBundle and toSavedStateHandle write the map back under the same keys, so a round
 * trip yields an equal object. equals, hashCode and toString all read through the getters.
 */
package com.lorderel.android.syreren.ui.main.relief.weight.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class WeightEditFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "target_date" and "isMorning"; the readers, writers and getters must use
   * exactly these keys. The date is stored as a String and the flag as a boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both constructors are private and Builder has no members, so the two static factories are the
   * only way to get an instance. Each instance from them holds both keys.
   */
  private WeightEditFragmentArgs() {
  }

  private WeightEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WeightEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WeightEditFragmentArgs __result = new WeightEditFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its values, so reads resolve classes
    // through this app's loader.
    bundle.setClassLoader(WeightEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("target_date")) {
      String targetDate;
      targetDate = bundle.getString("target_date");
      // A key that is present but holds null fails here. A key that is absent fails in the else
      // branch, with a different message.
      if (targetDate == null) {
        throw new IllegalArgumentException("Argument \"target_date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("target_date", targetDate);
    } else {
      throw new IllegalArgumentException("Required argument \"target_date\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isMorning")) {
      boolean isMorning;
      // getBoolean runs only after containsKey succeeds, so its default of false is never used for
      // a missing key.
      isMorning = bundle.getBoolean("isMorning");
      __result.arguments.put("isMorning", isMorning);
    } else {
      throw new IllegalArgumentException("Required argument \"isMorning\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WeightEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WeightEditFragmentArgs __result = new WeightEditFragmentArgs();
    if (savedStateHandle.contains("target_date")) {
      String targetDate;
      targetDate = savedStateHandle.get("target_date");
      if (targetDate == null) {
        throw new IllegalArgumentException("Argument \"target_date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("target_date", targetDate);
    } else {
      throw new IllegalArgumentException("Required argument \"target_date\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isMorning")) {
      boolean isMorning;
      // The get result is unboxed into a primitive here.
      isMorning = savedStateHandle.get("isMorning");
      __result.arguments.put("isMorning", isMorning);
    } else {
      throw new IllegalArgumentException("Required argument \"isMorning\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTargetDate() {
    return (String) arguments.get("target_date");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMorning() {
    // The unboxing cast depends on the factories always having stored the flag.
    return (boolean) arguments.get("isMorning");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence checks always pass for instances built by the factories, so both keys are
    // always written.
    if (arguments.containsKey("target_date")) {
      String targetDate = (String) arguments.get("target_date");
      __result.putString("target_date", targetDate);
    }
    if (arguments.containsKey("isMorning")) {
      boolean isMorning = (boolean) arguments.get("isMorning");
      __result.putBoolean("isMorning", isMorning);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("target_date")) {
      String targetDate = (String) arguments.get("target_date");
      __result.set("target_date", targetDate);
    }
    if (arguments.containsKey("isMorning")) {
      boolean isMorning = (boolean) arguments.get("isMorning");
      __result.set("isMorning", isMorning);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WeightEditFragmentArgs that = (WeightEditFragmentArgs) object;
    if (arguments.containsKey("target_date") != that.arguments.containsKey("target_date")) {
      return false;
    }
    // Null-safe comparison: two null dates count as equal, and a null date on one side only makes
    // the objects unequal.
    if (getTargetDate() != null ? !getTargetDate().equals(that.getTargetDate()) : that.getTargetDate() != null) {
      return false;
    }
    if (arguments.containsKey("isMorning") != that.arguments.containsKey("isMorning")) {
      return false;
    }
    if (getIsMorning() != that.getIsMorning()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Result is 31*(31 + h) + b, where h is the date's hash and b is 1 for morning, else 0. For h
    // = 10 and morning, that gives 31*41 + 1 = 1272. Overflow simply wraps.
    result = 31 * result + (getTargetDate() != null ? getTargetDate().hashCode() : 0);
    result = 31 * result + (getIsMorning() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WeightEditFragmentArgs{"
        + "targetDate=" + getTargetDate()
        + ", isMorning=" + getIsMorning()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
  }
}

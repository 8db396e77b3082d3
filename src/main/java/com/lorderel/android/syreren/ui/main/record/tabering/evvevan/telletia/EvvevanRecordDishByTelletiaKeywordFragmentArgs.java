/*
 * Carries the optional navigation argument timing for the keyword fragment, defaulting to an empty
 * string when it is absent. fromBundle and fromSavedStateHandle copy it into a private map. They
 * throw IllegalArgumentException only when the key is present with a null value. getTiming reads
 * the value, and toBundle and toSavedStateHandle write it back, using "" if the entry is missing.
 * Equality and hashing depend on the timing value alone.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EvvevanRecordDishByTelletiaKeywordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EvvevanRecordDishByTelletiaKeywordFragmentArgs() {
  }

  private EvvevanRecordDishByTelletiaKeywordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static EvvevanRecordDishByTelletiaKeywordFragmentArgs fromBundle(Bundle bundle) {
    EvvevanRecordDishByTelletiaKeywordFragmentArgs __result = new EvvevanRecordDishByTelletiaKeywordFragmentArgs();
    bundle.setClassLoader(EvvevanRecordDishByTelletiaKeywordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("timing")) {
      String timing;
      timing = bundle.getString("timing");
      if (timing == null) {
        throw new IllegalArgumentException("Argument \"timing\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timing", timing);
    } else {
      // A missing key falls back to "", so getTiming never returns null for instances built here.
      __result.arguments.put("timing", "");
    }
    return __result;
  }

  public static EvvevanRecordDishByTelletiaKeywordFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EvvevanRecordDishByTelletiaKeywordFragmentArgs __result = new EvvevanRecordDishByTelletiaKeywordFragmentArgs();
    if (savedStateHandle.contains("timing")) {
      String timing;
      // The assignment casts to String, so a non-String value throws ClassCastException before the
      // null check runs.
      timing = savedStateHandle.get("timing");
      if (timing == null) {
        throw new IllegalArgumentException("Argument \"timing\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timing", timing);
    } else {
      __result.arguments.put("timing", "");
    }
    return __result;
  }

  public String getTiming() {
    return (String) arguments.get("timing");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("timing")) {
      String timing = (String) arguments.get("timing");
      __result.putString("timing", timing);
    } else {
      __result.putString("timing", "");
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("timing")) {
      String timing = (String) arguments.get("timing");
      __result.set("timing", timing);
    } else {
      __result.set("timing", "");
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
    EvvevanRecordDishByTelletiaKeywordFragmentArgs that = (EvvevanRecordDishByTelletiaKeywordFragmentArgs) object;
    // The key must be present on both sides, or absent on both, before the values are compared;
    // both factories always set it, so in practice only the value decides.
    if (arguments.containsKey("timing") != that.arguments.containsKey("timing")) {
      return false;
    }
    if (getTiming() != null ? !getTiming().equals(that.getTiming()) : that.getTiming() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: the default "" has hash 0, giving 31 * 1 + 0 = 31, the same result as a null value.
    result = 31 * result + (getTiming() != null ? getTiming().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EvvevanRecordDishByTelletiaKeywordFragmentArgs{"
        + "timing=" + getTiming()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }
  }
}

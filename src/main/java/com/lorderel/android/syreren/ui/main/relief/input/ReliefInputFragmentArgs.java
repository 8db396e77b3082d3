/*
 * Holds the single int navigation argument "timing" in a HashMap and converts it to and from
 * Bundle and SavedStateHandle. Every reader stores 0 when the key is absent, and every writer
 * emits 0 when the map lacks it. A missing value and an explicit 0 therefore look the same through
 * getTiming and the two writers, though equals still tells them apart.
 */
package com.lorderel.android.syreren.ui.main.relief.input;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ReliefInputFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  private ReliefInputFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReliefInputFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to argumentsMap do not affect this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReliefInputFragmentArgs fromBundle(Bundle bundle) {
    ReliefInputFragmentArgs __result = new ReliefInputFragmentArgs();
    // The class loader is set before any key is read from the bundle.
    bundle.setClassLoader(ReliefInputFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("timing")) {
      int timing;
      timing = bundle.getInt("timing");
      __result.arguments.put("timing", timing);
    } else {
      __result.arguments.put("timing", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReliefInputFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ReliefInputFragmentArgs __result = new ReliefInputFragmentArgs();
    if (savedStateHandle.contains("timing")) {
      int timing;
      // get returns a boxed value; unboxing it into int throws NullPointerException if the handle
      // holds null under "timing".
      timing = savedStateHandle.get("timing");
      __result.arguments.put("timing", timing);
    } else {
      __result.arguments.put("timing", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTiming() {
    // Unboxes the stored Integer; an absent key, as in args built without setTiming, reads as 0,
    // the default fromBundle uses.
    return arguments.containsKey("timing") ? (int) arguments.get("timing") : 0;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("timing")) {
      int timing = (int) arguments.get("timing");
      __result.putInt("timing", timing);
    } else {
      __result.putInt("timing", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("timing")) {
      int timing = (int) arguments.get("timing");
      __result.set("timing", timing);
    } else {
      __result.set("timing", 0);
    }
    return __result;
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
    ReliefInputFragmentArgs that = (ReliefInputFragmentArgs) object;
    // Compares whether the key is present before comparing values. A map lacking "timing" and one
    // holding 0 are unequal, even though both report 0.
    if (arguments.containsKey("timing") != that.arguments.containsKey("timing")) {
      return false;
    }
    if (getTiming() != that.getTiming()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Hash depends only on getTiming, so the two unequal cases above share a hash, which the
    // contract allows; timing 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getTiming();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ReliefInputFragmentArgs{"
        + "timing=" + getTiming()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Keeps its own map, separate from the map of any args object.
     */
    private final HashMap arguments = new HashMap();
  }
}

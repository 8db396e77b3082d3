/*
 * Holds the two required int arguments of the dietary concern selected screen: a group id and a
 * selected id. fromBundle and fromSavedStateHandle check each key in turn and throw on the first
 * one that is missing, so every instance they return holds both keys. toBundle and
 * toSavedStateHandle write the values back under the same keys, which lets state be saved and
 * rebuilt. equals and hashCode combine both ids in a fixed order, group id first.
 */
package com.lorderel.android.syreren.ui.sign.registrationflow;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DietaryConcernSelectedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed int and the class's only state; only the factories write to
   * it.
   */
  private final HashMap arguments = new HashMap();

  private DietaryConcernSelectedFragmentArgs() {
  }

  private DietaryConcernSelectedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DietaryConcernSelectedFragmentArgs fromBundle(Bundle bundle) {
    DietaryConcernSelectedFragmentArgs __result = new DietaryConcernSelectedFragmentArgs();
    // The loader is set before anything is read, because the Bundle uses it when it unparcels its
    // contents.
    bundle.setClassLoader(DietaryConcernSelectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      dietaryConcernGroupId = bundle.getInt("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    // The group id is checked first, so when both keys are missing the exception names the group
    // id.
    if (bundle.containsKey("selected_id")) {
      int selectedId;
      selectedId = bundle.getInt("selected_id");
      __result.arguments.put("selected_id", selectedId);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DietaryConcernSelectedFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DietaryConcernSelectedFragmentArgs __result = new DietaryConcernSelectedFragmentArgs();
    if (savedStateHandle.contains("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      // The handle's generic get result is unboxed into the int here.
      dietaryConcernGroupId = savedStateHandle.get("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selected_id")) {
      int selectedId;
      selectedId = savedStateHandle.get("selected_id");
      __result.arguments.put("selected_id", selectedId);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDietaryConcernGroupId() {
    return (int) arguments.get("dietary_concern_group_id");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedId() {
    // Unboxes the stored value, which every factory-built instance holds.
    return (int) arguments.get("selected_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId = (int) arguments.get("dietary_concern_group_id");
      __result.putInt("dietary_concern_group_id", dietaryConcernGroupId);
    }
    // Each key is written only if present; instances built by the factories always hold both.
    if (arguments.containsKey("selected_id")) {
      int selectedId = (int) arguments.get("selected_id");
      __result.putInt("selected_id", selectedId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId = (int) arguments.get("dietary_concern_group_id");
      __result.set("dietary_concern_group_id", dietaryConcernGroupId);
    }
    if (arguments.containsKey("selected_id")) {
      int selectedId = (int) arguments.get("selected_id");
      __result.set("selected_id", selectedId);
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
    DietaryConcernSelectedFragmentArgs that = (DietaryConcernSelectedFragmentArgs) object;
    if (arguments.containsKey("dietary_concern_group_id") != that.arguments.containsKey("dietary_concern_group_id")) {
      return false;
    }
    if (getDietaryConcernGroupId() != that.getDietaryConcernGroupId()) {
      return false;
    }
    // Both the presence and the value of each key must match, first the group id and then the
    // selected id.
    if (arguments.containsKey("selected_id") != that.arguments.containsKey("selected_id")) {
      return false;
    }
    if (getSelectedId() != that.getSelectedId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getDietaryConcernGroupId();
    // For a group id of 2 and a selected id of 3, the result is (31 + 2) * 31 + 3 = 1026; swapping
    // the two ids gives (31 + 3) * 31 + 2 = 1056.
    result = 31 * result + getSelectedId();
    return result;
  }

  @Override
  public String toString() {
    // Reads both ids through their getters, so both have to be present.
    return "DietaryConcernSelectedFragmentArgs{"
        + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
        + ", selectedId=" + getSelectedId()
        + "}";
  }

  public static final class Builder {
  }
}

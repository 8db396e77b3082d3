/*
 * Reads and writes the one required integer argument, dietary_concern_group_id, for the
 * dietary-concern select screen. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent. Otherwise they store the value in the private
 * map, which toBundle and toSavedStateHandle copy back out under the same key. The getter, equals,
 * hashCode and toString all read that stored value.
 */
package com.lorderel.android.syreren.ui.main.dietary_concern;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DietaryConcernSelectFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DietaryConcernSelectFragmentArgs() {
  }

  private DietaryConcernSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static DietaryConcernSelectFragmentArgs fromBundle(Bundle bundle) {
    DietaryConcernSelectFragmentArgs __result = new DietaryConcernSelectFragmentArgs();
    bundle.setClassLoader(DietaryConcernSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      // Runs only after containsKey succeeds; Bundle.getInt falls back to 0 if the stored value is
      // not an int.
      dietaryConcernGroupId = bundle.getInt("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static DietaryConcernSelectFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DietaryConcernSelectFragmentArgs __result = new DietaryConcernSelectFragmentArgs();
    if (savedStateHandle.contains("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      // Casting the Object to int unboxes it, so a null under the key throws NullPointerException
      // and a non-Integer throws ClassCastException.
      dietaryConcernGroupId = (int) savedStateHandle.get("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getDietaryConcernGroupId() {
    // Always present on instances from either factory, since both throw before returning when the
    // key is missing.
    return (int) arguments.get("dietary_concern_group_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances built by the factories; the guard only matters if the map is
    // empty.
    if (arguments.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId = (int) arguments.get("dietary_concern_group_id");
      __result.putInt("dietary_concern_group_id", dietaryConcernGroupId);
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
    DietaryConcernSelectFragmentArgs that = (DietaryConcernSelectFragmentArgs) object;
    if (arguments.containsKey("dietary_concern_group_id") != that.arguments.containsKey("dietary_concern_group_id")) {
      return false;
    }
    if (getDietaryConcernGroupId() != that.getDietaryConcernGroupId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equals 31 + groupId; for example, groupId 5 hashes to 36.
    result = 31 * result + getDietaryConcernGroupId();
    return result;
  }

  @Override
  public String toString() {
    return "DietaryConcernSelectFragmentArgs{"
        + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
        + "}";
  }

  public static final class Builder {
  }
}

/*
 * Carries the two required integers for the dietary-concern selected screen,
 * dietary_concern_group_id and selected_id, between a navigation Bundle or SavedStateHandle and
 * typed getters. The factories read the group id first and then the selected id, throwing
 * IllegalArgumentException at the first missing one, and store both in the private map. toBundle
 * and toSavedStateHandle write them back under the same keys, so a round trip through either
 * yields an equal instance.
 */
package com.lorderel.android.syreren.ui.main.dietary_concern;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DietaryConcernSelectedFragmentArgs implements NavArgs {
  /**
   * Holds boxed Integers; on instances from either factory, both keys are always present.
   */
  private final HashMap arguments = new HashMap();

  private DietaryConcernSelectedFragmentArgs() {
  }

  private DietaryConcernSelectedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static DietaryConcernSelectedFragmentArgs fromBundle(Bundle bundle) {
    DietaryConcernSelectedFragmentArgs __result = new DietaryConcernSelectedFragmentArgs();
    bundle.setClassLoader(DietaryConcernSelectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      dietaryConcernGroupId = bundle.getInt("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    // Checked only after the group id has passed, so a Bundle missing both keys reports the group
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

  public static DietaryConcernSelectedFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DietaryConcernSelectedFragmentArgs __result = new DietaryConcernSelectedFragmentArgs();
    if (savedStateHandle.contains("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      dietaryConcernGroupId = (int) savedStateHandle.get("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("selected_id")) {
      int selectedId;
      // The cast unboxes an Object, so a null under this key throws NullPointerException rather
      // than the IllegalArgumentException used for a missing key.
      selectedId = (int) savedStateHandle.get("selected_id");
      __result.arguments.put("selected_id", selectedId);
    } else {
      throw new IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getDietaryConcernGroupId() {
    return (int) arguments.get("dietary_concern_group_id");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedId() {
    // Reads only the stored value; both factories guarantee it exists, so no default applies.
    return (int) arguments.get("selected_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId = (int) arguments.get("dietary_concern_group_id");
      __result.putInt("dietary_concern_group_id", dietaryConcernGroupId);
    }
    // Each key is written independently, so a map holding only one key gives a Bundle with just
    // that key, which fromBundle would then reject.
    if (arguments.containsKey("selected_id")) {
      int selectedId = (int) arguments.get("selected_id");
      __result.putInt("selected_id", selectedId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Stores the same two keys as toBundle, so fromSavedStateHandle can rebuild equal args from
    // the result.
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
    // Two fields fold as 31 * (31 + groupId) + selectedId, so groupId 1 and selectedId 2 give 994;
    // ints wrap on overflow.
    result = 31 * result + getDietaryConcernGroupId();
    result = 31 * result + getSelectedId();
    return result;
  }

  @Override
  public String toString() {
    return "DietaryConcernSelectedFragmentArgs{"
        + "dietaryConcernGroupId=" + getDietaryConcernGroupId()
        + ", selectedId=" + getSelectedId()
        + "}";
  }

  public static final class Builder {
  }
}

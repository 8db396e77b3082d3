/*
 * Carries the one required int argument, the dietary concern group id, into a screen under the key
 * "dietary_concern_group_id". fromBundle and fromSavedStateHandle build an instance and throw when
 * the key is absent. toBundle and toSavedStateHandle write the value back under the same key, so a
 * round trip keeps it unchanged. equals, hashCode and toString depend only on that id.
 */
package com.lorderel.android.syreren.ui.sign.registrationflow;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DietaryConcernSelectFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value and the class's only state; a factory fills it once
   * and nothing changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DietaryConcernSelectFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the caller's map do not reach this instance.
   */
  private DietaryConcernSelectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DietaryConcernSelectFragmentArgs fromBundle(Bundle bundle) {
    DietaryConcernSelectFragmentArgs __result = new DietaryConcernSelectFragmentArgs();
    // The bundle's class loader is set before any key is read, because a Bundle uses it when it
    // unparcels its contents.
    bundle.setClassLoader(DietaryConcernSelectFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked, so a stored 0 counts as a valid id; an absent key throws
    // instead of falling back to a default.
    if (bundle.containsKey("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      dietaryConcernGroupId = bundle.getInt("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DietaryConcernSelectFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DietaryConcernSelectFragmentArgs __result = new DietaryConcernSelectFragmentArgs();
    if (savedStateHandle.contains("dietary_concern_group_id")) {
      int dietaryConcernGroupId;
      // The handle returns a boxed value, which is unboxed into the int here.
      dietaryConcernGroupId = savedStateHandle.get("dietary_concern_group_id");
      __result.arguments.put("dietary_concern_group_id", dietaryConcernGroupId);
    } else {
      throw new IllegalArgumentException("Required argument \"dietary_concern_group_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDietaryConcernGroupId() {
    // Unboxes the stored Integer; every instance returned by a factory holds the key, so the value
    // is present.
    return (int) arguments.get("dietary_concern_group_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check keeps an absent key out of the bundle, though instances built by the
    // factories always have it.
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
    // Two instances are equal only when both hold the key and carry the same id.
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
    // Starts from 1 as the seed; for example, an id of 5 gives 31 * 1 + 5 = 36.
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

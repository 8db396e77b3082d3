/*
 * Holds the single int argument basicRecipeIndicesId in a map keyed by argument name, and converts
 * it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent, and the Builder always sets it, so each
 * instance made through these entry points holds the key. toBundle and toSavedStateHandle write
 * the value back under the same key. equals, hashCode and toString all read it through
 * getBasicRecipeIndicesId.
 */
package com.lorderel.android.syreren.ui.main.home.basic;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class BasicRecipeIndiceRecipesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed Integer; the (int) casts in the readers unbox it.
   */
  private final HashMap arguments = new HashMap();

  private BasicRecipeIndiceRecipesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BasicRecipeIndiceRecipesFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries instead of sharing the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BasicRecipeIndiceRecipesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BasicRecipeIndiceRecipesFragmentArgs __result = new BasicRecipeIndiceRecipesFragmentArgs();
    // Makes the bundle unparcel its contents with this class's loader before any value is read.
    bundle.setClassLoader(BasicRecipeIndiceRecipesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("basicRecipeIndicesId")) {
      int basicRecipeIndicesId;
      // Bundle.getInt returns 0 rather than throwing when the value under this key is not an int.
      basicRecipeIndicesId = bundle.getInt("basicRecipeIndicesId");
      __result.arguments.put("basicRecipeIndicesId", basicRecipeIndicesId);
    } else {
      throw new IllegalArgumentException("Required argument \"basicRecipeIndicesId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BasicRecipeIndiceRecipesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BasicRecipeIndiceRecipesFragmentArgs __result = new BasicRecipeIndiceRecipesFragmentArgs();
    if (savedStateHandle.contains("basicRecipeIndicesId")) {
      int basicRecipeIndicesId;
      // The stored Object is unboxed here, so a null or non-Integer value under the key throws
      // NullPointerException or ClassCastException instead of the missing-argument error.
      basicRecipeIndicesId = savedStateHandle.get("basicRecipeIndicesId");
      __result.arguments.put("basicRecipeIndicesId", basicRecipeIndicesId);
    } else {
      throw new IllegalArgumentException("Required argument \"basicRecipeIndicesId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getBasicRecipeIndicesId() {
    // Unboxes the map entry; the factories and the Builder make sure the key is present.
    return (int) arguments.get("basicRecipeIndicesId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With this check, a missing key yields an empty Bundle instead of an exception.
    if (arguments.containsKey("basicRecipeIndicesId")) {
      int basicRecipeIndicesId = (int) arguments.get("basicRecipeIndicesId");
      __result.putInt("basicRecipeIndicesId", basicRecipeIndicesId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("basicRecipeIndicesId")) {
      int basicRecipeIndicesId = (int) arguments.get("basicRecipeIndicesId");
      __result.set("basicRecipeIndicesId", basicRecipeIndicesId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BasicRecipeIndiceRecipesFragmentArgs that = (BasicRecipeIndiceRecipesFragmentArgs) object;
    // Key presence must match on both sides before the values themselves are compared.
    if (arguments.containsKey("basicRecipeIndicesId") != that.arguments.containsKey("basicRecipeIndicesId")) {
      return false;
    }
    if (getBasicRecipeIndicesId() != that.getBasicRecipeIndicesId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: an id of 5 gives 31 * 1 + 5 = 36, so equal ids give equal hashes.
    result = 31 * result + getBasicRecipeIndicesId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Example: an id of 5 renders as BasicRecipeIndiceRecipesFragmentArgs{basicRecipeIndicesId=5}.
    return "BasicRecipeIndiceRecipesFragmentArgs{"
        + "basicRecipeIndicesId=" + getBasicRecipeIndicesId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int basicRecipeIndicesId) {
      this.arguments.put("basicRecipeIndicesId", basicRecipeIndicesId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BasicRecipeIndiceRecipesFragmentArgs build() {
      // Each build() returns a new instance holding its own copy of the entries.
      return new BasicRecipeIndiceRecipesFragmentArgs(arguments);
    }
  }
}

/*
 * Holds the one required boolean navigation argument, isSelectPregnancy, in a map and converts it
 * to and from a Bundle or SavedStateHandle. Instances come only from the two factories, which
 * throw when the key is absent. So every instance carries the value, and getIsSelectPregnancy can
 * unbox it without a presence check.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class DietaryConcernForDietFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private DietaryConcernForDietFragmentArgs() {
  }

  private DietaryConcernForDietFragmentArgs(@NonNull HashMap map) {
    arguments.putAll(map);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DietaryConcernForDietFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DietaryConcernForDietFragmentArgs __result = new DietaryConcernForDietFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents.
    bundle.setClassLoader(DietaryConcernForDietFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSelectPregnancy")) {
      boolean isSelectPregnancy;
      isSelectPregnancy = bundle.getBoolean("isSelectPregnancy");
      __result.arguments.put("isSelectPregnancy", isSelectPregnancy);
    } else {
      // A missing key is an error rather than a fallback to a default; for example, an empty
      // Bundle throws here.
      throw new IllegalArgumentException("Required argument \"isSelectPregnancy\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DietaryConcernForDietFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DietaryConcernForDietFragmentArgs __result = new DietaryConcernForDietFragmentArgs();
    if (savedStateHandle.contains("isSelectPregnancy")) {
      boolean isSelectPregnancy;
      // The stored value is cast to Boolean and unboxed, so it must be a Boolean.
      isSelectPregnancy = (Boolean) savedStateHandle.get("isSelectPregnancy");
      __result.arguments.put("isSelectPregnancy", isSelectPregnancy);
    } else {
      throw new IllegalArgumentException("Required argument \"isSelectPregnancy\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSelectPregnancy() {
    return (boolean) arguments.get("isSelectPregnancy");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present, which holds for every instance built by the factories.
    if (arguments.containsKey("isSelectPregnancy")) {
      boolean isSelectPregnancy = (boolean) arguments.get("isSelectPregnancy");
      __result.putBoolean("isSelectPregnancy", isSelectPregnancy);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSelectPregnancy")) {
      boolean isSelectPregnancy = (boolean) arguments.get("isSelectPregnancy");
      __result.set("isSelectPregnancy", isSelectPregnancy);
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
    DietaryConcernForDietFragmentArgs that = (DietaryConcernForDietFragmentArgs) object;
    // Presence is compared first, so two instances differ if only one of them holds the key.
    if (arguments.containsKey("isSelectPregnancy") != that.arguments.containsKey("isSelectPregnancy")) {
      return false;
    }
    if (getIsSelectPregnancy() != that.getIsSelectPregnancy()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 * 1 + 1 = 32 for true and 31 + 0 = 31 for false, so the two values
    // never collide.
    result = 31 * result + (getIsSelectPregnancy() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Renders as DietaryConcernForDietFragmentArgs{isSelectPregnancy=true} for a true value.
    return "DietaryConcernForDietFragmentArgs{"
        + "isSelectPregnancy=" + getIsSelectPregnancy()
        + "}";
  }
}

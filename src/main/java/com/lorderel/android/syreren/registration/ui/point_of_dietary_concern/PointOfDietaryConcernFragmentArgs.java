/*
 * Holds the single boolean navigation argument fromStudy and converts it to and from a Bundle or a
 * SavedStateHandle. Both factory methods store the key, with false as the default. Both writers
 * emit false when the key is absent. Equality and hashing depend only on that argument.
 */
package com.lorderel.android.syreren.registration.ui.point_of_dietary_concern;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class PointOfDietaryConcernFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PointOfDietaryConcernFragmentArgs() {
  }

  private PointOfDietaryConcernFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PointOfDietaryConcernFragmentArgs fromBundle(Bundle bundle) {
    PointOfDietaryConcernFragmentArgs __result = new PointOfDietaryConcernFragmentArgs();
    bundle.setClassLoader(PointOfDietaryConcernFragmentArgs.class.getClassLoader());
    // A missing key means fromStudy was not passed. false is stored so that getFromStudy can
    // always unbox a value.
    if (bundle.containsKey("fromStudy")) {
      boolean fromStudy = bundle.getBoolean("fromStudy");
      __result.arguments.put("fromStudy", fromStudy);
    } else {
      __result.arguments.put("fromStudy", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PointOfDietaryConcernFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PointOfDietaryConcernFragmentArgs __result = new PointOfDietaryConcernFragmentArgs();
    if (savedStateHandle.contains("fromStudy")) {
      boolean fromStudy = (boolean) savedStateHandle.get("fromStudy");
      __result.arguments.put("fromStudy", fromStudy);
    } else {
      __result.arguments.put("fromStudy", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromStudy() {
    // The unboxing cast needs the key to be present. Both public factories always put it, so
    // instances built through them never fail here.
    return (boolean) arguments.get("fromStudy");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromStudy")) {
      boolean fromStudy = (boolean) arguments.get("fromStudy");
      __result.putBoolean("fromStudy", fromStudy);
    } else {
      // Writes the same false default that the readers use, so a round trip keeps the value.
      __result.putBoolean("fromStudy", false);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromStudy")) {
      boolean fromStudy = (boolean) arguments.get("fromStudy");
      __result.set("fromStudy", fromStudy);
    } else {
      __result.set("fromStudy", false);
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
    PointOfDietaryConcernFragmentArgs that = (PointOfDietaryConcernFragmentArgs) object;
    // Key presence is compared first. For instances from the factories it always matches, so the
    // result rests on the boolean value.
    if (arguments.containsKey("fromStudy") != that.arguments.containsKey("fromStudy")) {
      return false;
    }
    if (getFromStudy() != that.getFromStudy()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // result starts at 1, so fromStudy true gives 31 + 1 = 32 and false gives 31.
    result = 31 * result + (getFromStudy() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PointOfDietaryConcernFragmentArgs{"
        + "fromStudy=" + getFromStudy()
        + "}";
  }
}

/*
 * Wraps the one required int navigation argument, foodId, and moves it between a Bundle, a
 * SavedStateHandle and this object. Instances come only from fromBundle, fromSavedStateHandle or
 * Builder, and each stores foodId or throws, so equality, hash and text form all derive from that
 * one value.
 */
package com.lorderel.android.syreren.ui.main.food.all_nutritions;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;
public class FoodAllNutritionsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the sole entry is "foodId" with a boxed Integer value.
   */
  private final HashMap arguments = new HashMap();

  private FoodAllNutritionsFragmentArgs() {
  }

  private FoodAllNutritionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FoodAllNutritionsFragmentArgs fromBundle(Bundle bundle) {
    FoodAllNutritionsFragmentArgs __result = new FoodAllNutritionsFragmentArgs();
    bundle.setClassLoader(FoodAllNutritionsFragmentArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException because no default is declared; a key holding
    // a non-int value reads as 0 through getInt.
    if (bundle.containsKey("foodId")) {
      int foodId;
      foodId = bundle.getInt("foodId");
      __result.arguments.put("foodId", foodId);
    } else {
      throw new IllegalArgumentException("Required argument \"foodId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FoodAllNutritionsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FoodAllNutritionsFragmentArgs __result = new FoodAllNutritionsFragmentArgs();
    if (savedStateHandle.contains("foodId")) {
      int foodId;
      // The Integer cast unboxes: a null stored under the key throws NullPointerException, and a
      // value of another type throws ClassCastException.
      foodId = (Integer) savedStateHandle.get("foodId");
      __result.arguments.put("foodId", foodId);
    } else {
      throw new IllegalArgumentException("Required argument \"foodId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getFoodId() {
    // The key is always present here, as every creation path stores it before returning.
    return (int) arguments.get("foodId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true, so the produced bundle always carries foodId and round-trips through
    // fromBundle.
    if (arguments.containsKey("foodId")) {
      int foodId = (int) arguments.get("foodId");
      __result.putInt("foodId", foodId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("foodId")) {
      int foodId = (int) arguments.get("foodId");
      __result.set("foodId", foodId);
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
    FoodAllNutritionsFragmentArgs that = (FoodAllNutritionsFragmentArgs) object;
    if (arguments.containsKey("foodId") != that.arguments.containsKey("foodId")) {
      return false;
    }
    if (getFoodId() != that.getFoodId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: foodId 12 gives 31 * 1 + 12 = 43, matching equals, which compares only foodId.
    result = 31 * result + getFoodId();
    return result;
  }

  @Override
  public String toString() {
    // A foodId of 12 renders as FoodAllNutritionsFragmentArgs{foodId=12}.
    return "FoodAllNutritionsFragmentArgs{"
        + "foodId=" + getFoodId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int foodId) {
      arguments.put("foodId", foodId);
    }

    public FoodAllNutritionsFragmentArgs build() {
      // The private constructor copies the Builder's map with putAll, so each build returns a new
      // instance equal to the others.
      return new FoodAllNutritionsFragmentArgs(arguments);
    }
  }
}

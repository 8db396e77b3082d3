/*
 * Navigation arguments for the freemium-limit recipe screen, carrying one required int, recipe_id.
 * The arguments can be read from a Bundle or a SavedStateHandle and written back to either form.
 * fromBundle, fromSavedStateHandle and Builder all fill the same map, and every getter and
 * converter reads from that map.
 */
package com.lorderel.android.syreren.recipe;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class FreemiumLimitRecipeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key is "recipe_id", stored as a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private FreemiumLimitRecipeFragmentArgs() {
  }

  private FreemiumLimitRecipeFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so the new instance does not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FreemiumLimitRecipeFragmentArgs fromBundle(Bundle bundle) {
    FreemiumLimitRecipeFragmentArgs __result = new FreemiumLimitRecipeFragmentArgs();
    // Sets the class loader before any read so the bundle can unparcel its contents.
    bundle.setClassLoader(FreemiumLimitRecipeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recipe_id")) {
      int recipeId;
      recipeId = bundle.getInt("recipe_id");
      __result.arguments.put("recipe_id", recipeId);
    } else {
      // recipe_id has no default, so a bundle without it is rejected here and not at first use.
      throw new IllegalArgumentException("Required argument \"recipe_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FreemiumLimitRecipeFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FreemiumLimitRecipeFragmentArgs __result = new FreemiumLimitRecipeFragmentArgs();
    if (savedStateHandle.contains("recipe_id")) {
      int recipeId;
      // The stored Integer is unboxed into an int here.
      recipeId = savedStateHandle.<Integer>get("recipe_id");
      __result.arguments.put("recipe_id", recipeId);
    } else {
      throw new IllegalArgumentException("Required argument \"recipe_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getRecipeId() {
    // Casts the stored Object to int through unboxing of the Integer.
    return (int) arguments.get("recipe_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if present; instances from fromBundle, fromSavedStateHandle or Builder
    // always hold it.
    if (arguments.containsKey("recipe_id")) {
      int recipeId = (int) arguments.get("recipe_id");
      __result.putInt("recipe_id", recipeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recipe_id")) {
      int recipeId = (int) arguments.get("recipe_id");
      __result.set("recipe_id", recipeId);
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
    FreemiumLimitRecipeFragmentArgs that = (FreemiumLimitRecipeFragmentArgs) object;
    // Compares presence first, then the value, so two instances match only on the same recipe id.
    if (arguments.containsKey("recipe_id") != that.arguments.containsKey("recipe_id")) {
      return false;
    }
    if (getRecipeId() != that.getRecipeId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, recipe id 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getRecipeId();
    return result;
  }

  @Override
  public String toString() {
    return "FreemiumLimitRecipeFragmentArgs{"
        + "recipeId=" + getRecipeId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The id is required up front because the argument has no default value.
     */
    public Builder(int recipeId) {
      this.arguments.put("recipe_id", recipeId);
    }

    public FreemiumLimitRecipeFragmentArgs build() {
      return new FreemiumLimitRecipeFragmentArgs(arguments);
    }
  }
}

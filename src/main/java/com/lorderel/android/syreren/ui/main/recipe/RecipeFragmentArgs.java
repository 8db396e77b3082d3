/*
 * Carries the navigation arguments for the recipe screen: a required int recipe_id and three
 * optional objects (a Recipe, a SimpleRecipe and a RecipeSimple), all kept in one untyped map.
 * fromBundle and fromSavedStateHandle throw only when recipe_id is missing. For each absent
 * optional key they store an explicit null, so all four keys exist after either call. Builder
 * takes recipe_id up front and adds optional values through chained setters. toBundle and
 * toSavedStateHandle write every optional key back, as null when it is absent, while equals,
 * hashCode and toString read the same map through the getters.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.data.model.RecipeSimple;
import com.lorderel.android.data.model.SimpleRecipe;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RecipeFragmentArgs implements NavArgs {
  /**
   * Keys are "recipe_id", "recipe", "simpleRecipe" and "recipeSimple"; the first uses an
   * underscore, while its getter and toString say recipeId.
   */
  private final HashMap arguments = new HashMap();

  private RecipeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecipeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RecipeFragmentArgs fromBundle(Bundle bundle) {
    RecipeFragmentArgs __result = new RecipeFragmentArgs();
    // The class loader is set before reading so the Bundle can rebuild the app's Recipe,
    // SimpleRecipe and RecipeSimple classes.
    bundle.setClassLoader(RecipeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recipe_id")) {
      int recipeId;
      // getInt would return 0 for a missing key, so the containsKey check above is what makes
      // recipe_id required.
      recipeId = bundle.getInt("recipe_id");
      __result.arguments.put("recipe_id", recipeId);
    } else {
      throw new IllegalArgumentException("Required argument \"recipe_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recipe")) {
      // Class-level check: the value is read only if Recipe can travel in a Bundle, and a null
      // value is accepted since the argument is optional.
      if (Parcelable.class.isAssignableFrom(Recipe.class) || Serializable.class.isAssignableFrom(Recipe.class)) {
        Recipe recipe = (Recipe) bundle.get("recipe");
        __result.arguments.put("recipe", recipe);
      } else {
        throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null instead of leaving the key out means instances read from a Bundle always
      // report the key as present, which equals compares.
      __result.arguments.put("recipe", null);
    }
    if (bundle.containsKey("simpleRecipe")) {
      if (Parcelable.class.isAssignableFrom(SimpleRecipe.class) || Serializable.class.isAssignableFrom(SimpleRecipe.class)) {
        SimpleRecipe simpleRecipe = (SimpleRecipe) bundle.get("simpleRecipe");
        __result.arguments.put("simpleRecipe", simpleRecipe);
      } else {
        throw new UnsupportedOperationException(SimpleRecipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("simpleRecipe", null);
    }
    if (bundle.containsKey("recipeSimple")) {
      if (Parcelable.class.isAssignableFrom(RecipeSimple.class) || Serializable.class.isAssignableFrom(RecipeSimple.class)) {
        RecipeSimple recipeSimple = (RecipeSimple) bundle.get("recipeSimple");
        __result.arguments.put("recipeSimple", recipeSimple);
      } else {
        throw new UnsupportedOperationException(RecipeSimple.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("recipeSimple", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RecipeFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RecipeFragmentArgs __result = new RecipeFragmentArgs();
    if (savedStateHandle.contains("recipe_id")) {
      int recipeId;
      recipeId = savedStateHandle.get("recipe_id");
      __result.arguments.put("recipe_id", recipeId);
    } else {
      throw new IllegalArgumentException("Required argument \"recipe_id\" is missing and does not have an android:defaultValue");
    }
    // Follows the same pattern as fromBundle: each optional key missing from the handle is stored
    // as an explicit null.
    if (savedStateHandle.contains("recipe")) {
      Recipe recipe = savedStateHandle.get("recipe");
      __result.arguments.put("recipe", recipe);
    } else {
      __result.arguments.put("recipe", null);
    }
    if (savedStateHandle.contains("simpleRecipe")) {
      SimpleRecipe simpleRecipe = savedStateHandle.get("simpleRecipe");
      __result.arguments.put("simpleRecipe", simpleRecipe);
    } else {
      __result.arguments.put("simpleRecipe", null);
    }
    if (savedStateHandle.contains("recipeSimple")) {
      RecipeSimple recipeSimple = savedStateHandle.get("recipeSimple");
      __result.arguments.put("recipeSimple", recipeSimple);
    } else {
      __result.arguments.put("recipeSimple", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRecipeId() {
    // Unboxes the stored Integer; every creation path puts recipe_id in the map.
    return (int) arguments.get("recipe_id");
  }

  @SuppressWarnings("unchecked")
  public Recipe getRecipe() {
    // May return null, both when null was stored and when the key was never set, because map.get
    // yields null for a missing key.
    return (Recipe) arguments.get("recipe");
  }

  @SuppressWarnings("unchecked")
  public SimpleRecipe getSimpleRecipe() {
    return (SimpleRecipe) arguments.get("simpleRecipe");
  }

  @SuppressWarnings("unchecked")
  public RecipeSimple getRecipeSimple() {
    return (RecipeSimple) arguments.get("recipeSimple");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("recipe_id")) {
      int recipeId = (int) arguments.get("recipe_id");
      __result.putInt("recipe_id", recipeId);
    }
    if (arguments.containsKey("recipe")) {
      Recipe recipe = (Recipe) arguments.get("recipe");
      // A null value takes the putParcelable branch, so null optional values are written without
      // reaching the Serializable check.
      if (Parcelable.class.isAssignableFrom(Recipe.class) || recipe == null) {
        __result.putParcelable("recipe", Parcelable.class.cast(recipe));
      } else if (Serializable.class.isAssignableFrom(Recipe.class)) {
        __result.putSerializable("recipe", Serializable.class.cast(recipe));
      } else {
        throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Keys missing from the map, as for a Builder whose setRecipe was never called, are still
      // written as null, so the Bundle carries all four keys.
      __result.putSerializable("recipe", null);
    }
    if (arguments.containsKey("simpleRecipe")) {
      SimpleRecipe simpleRecipe = (SimpleRecipe) arguments.get("simpleRecipe");
      if (Parcelable.class.isAssignableFrom(SimpleRecipe.class) || simpleRecipe == null) {
        __result.putParcelable("simpleRecipe", Parcelable.class.cast(simpleRecipe));
      } else if (Serializable.class.isAssignableFrom(SimpleRecipe.class)) {
        __result.putSerializable("simpleRecipe", Serializable.class.cast(simpleRecipe));
      } else {
        throw new UnsupportedOperationException(SimpleRecipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same rule as for recipe: an unset simpleRecipe is written as an explicit null.
      __result.putSerializable("simpleRecipe", null);
    }
    if (arguments.containsKey("recipeSimple")) {
      RecipeSimple recipeSimple = (RecipeSimple) arguments.get("recipeSimple");
      if (Parcelable.class.isAssignableFrom(RecipeSimple.class) || recipeSimple == null) {
        __result.putParcelable("recipeSimple", Parcelable.class.cast(recipeSimple));
      } else if (Serializable.class.isAssignableFrom(RecipeSimple.class)) {
        __result.putSerializable("recipeSimple", Serializable.class.cast(recipeSimple));
      } else {
        throw new UnsupportedOperationException(RecipeSimple.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same rule again for recipeSimple, so a round trip through fromBundle restores all four
      // keys.
      __result.putSerializable("recipeSimple", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: optional keys are always set, null when absent, and recipe_id only when
    // present.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recipe_id")) {
      int recipeId = (int) arguments.get("recipe_id");
      __result.set("recipe_id", recipeId);
    }
    if (arguments.containsKey("recipe")) {
      Recipe recipe = (Recipe) arguments.get("recipe");
      if (Parcelable.class.isAssignableFrom(Recipe.class) || recipe == null) {
        __result.set("recipe", Parcelable.class.cast(recipe));
      } else if (Serializable.class.isAssignableFrom(Recipe.class)) {
        __result.set("recipe", Serializable.class.cast(recipe));
      } else {
        throw new UnsupportedOperationException(Recipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes null for an unset recipe, matching the explicit-null entries fromSavedStateHandle
      // creates when reading it back.
      __result.set("recipe", null);
    }
    if (arguments.containsKey("simpleRecipe")) {
      SimpleRecipe simpleRecipe = (SimpleRecipe) arguments.get("simpleRecipe");
      if (Parcelable.class.isAssignableFrom(SimpleRecipe.class) || simpleRecipe == null) {
        __result.set("simpleRecipe", Parcelable.class.cast(simpleRecipe));
      } else if (Serializable.class.isAssignableFrom(SimpleRecipe.class)) {
        __result.set("simpleRecipe", Serializable.class.cast(simpleRecipe));
      } else {
        throw new UnsupportedOperationException(SimpleRecipe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("simpleRecipe", null);
    }
    if (arguments.containsKey("recipeSimple")) {
      RecipeSimple recipeSimple = (RecipeSimple) arguments.get("recipeSimple");
      if (Parcelable.class.isAssignableFrom(RecipeSimple.class) || recipeSimple == null) {
        __result.set("recipeSimple", Parcelable.class.cast(recipeSimple));
      } else if (Serializable.class.isAssignableFrom(RecipeSimple.class)) {
        __result.set("recipeSimple", Serializable.class.cast(recipeSimple));
      } else {
        throw new UnsupportedOperationException(RecipeSimple.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("recipeSimple", null);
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
    RecipeFragmentArgs that = (RecipeFragmentArgs) object;
    if (arguments.containsKey("recipe_id") != that.arguments.containsKey("recipe_id")) {
      return false;
    }
    if (getRecipeId() != that.getRecipeId()) {
      return false;
    }
    // Presence matters: a Builder instance without setRecipe differs from a Bundle-read instance
    // holding recipe as null, because only the second holds the key.
    if (arguments.containsKey("recipe") != that.arguments.containsKey("recipe")) {
      return false;
    }
    if (getRecipe() != null ? !getRecipe().equals(that.getRecipe()) : that.getRecipe() != null) {
      return false;
    }
    if (arguments.containsKey("simpleRecipe") != that.arguments.containsKey("simpleRecipe")) {
      return false;
    }
    if (getSimpleRecipe() != null ? !getSimpleRecipe().equals(that.getSimpleRecipe()) : that.getSimpleRecipe() != null) {
      return false;
    }
    if (arguments.containsKey("recipeSimple") != that.arguments.containsKey("recipeSimple")) {
      return false;
    }
    if (getRecipeSimple() != null ? !getRecipeSimple().equals(that.getRecipeSimple()) : that.getRecipeSimple() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with recipeId 7 and all three objects null: 1 becomes 31 + 7 = 38, then 1178, 36518
    // and finally 1132058; nulls add 0, and large values wrap silently.
    result = 31 * result + getRecipeId();
    result = 31 * result + (getRecipe() != null ? getRecipe().hashCode() : 0);
    result = 31 * result + (getSimpleRecipe() != null ? getSimpleRecipe().hashCode() : 0);
    result = 31 * result + (getRecipeSimple() != null ? getRecipeSimple().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipeFragmentArgs{"
        + "recipeId=" + getRecipeId()
        + ", recipe=" + getRecipe()
        + ", simpleRecipe=" + getSimpleRecipe()
        + ", recipeSimple=" + getRecipeSimple()
        + "}";
  }

  /**
   * Only recipe_id is mandatory here; the optional values are added afterwards through the chained
   * setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int recipeId) {
      // Only recipe_id goes in at construction; the optional keys stay absent until their setter
      // runs.
      this.arguments.put("recipe_id", recipeId);
    }

    public RecipeFragmentArgs build() {
      // Copies the entries into a new instance, so later setter calls on this Builder do not
      // change instances already built.
      return new RecipeFragmentArgs(arguments);
    }

    public Builder setRecipe(Recipe recipe) {
      // Passing null still adds the key with a null value; a second call replaces the earlier
      // value.
      this.arguments.put("recipe", recipe);
      return this;
    }

    public Builder setSimpleRecipe(SimpleRecipe simpleRecipe) {
      // As with setRecipe, the value is stored as given, null included, and the last call wins.
      this.arguments.put("simpleRecipe", simpleRecipe);
      return this;
    }

    public Builder setRecipeSimple(RecipeSimple recipeSimple) {
      // Stored as given and returns this Builder for chaining; the last value set before build is
      // the one copied.
      this.arguments.put("recipeSimple", recipeSimple);
      return this;
    }
  }
}

/*
 * Holds the two navigation arguments for the recipe author profile dialog: a required, non-null
 * RecipeAuthor and a required isBasic flag. Both live in one untyped map keyed by the argument
 * names. Instances come from fromBundle or fromSavedStateHandle, which throw when either key is
 * absent, or from Builder, which takes both values up front. toBundle and toSavedStateHandle write
 * the map back out under the same keys. The getters, equals, hashCode and toString all read that
 * map, so the key strings must match across every method.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.data.model.RecipeAuthor;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RecipeAuthorProfileDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "recipeAuthor" and "isBasic", so each getter casts on read; isBasic is stored
   * boxed as a Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves after construction.
   */
  private RecipeAuthorProfileDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecipeAuthorProfileDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map rather than sharing the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RecipeAuthorProfileDialogFragmentArgs fromBundle(Bundle bundle) {
    RecipeAuthorProfileDialogFragmentArgs __result = new RecipeAuthorProfileDialogFragmentArgs();
    // The class loader is set before any read so the Bundle can rebuild the app's RecipeAuthor
    // class when unparcelling.
    bundle.setClassLoader(RecipeAuthorProfileDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recipeAuthor")) {
      // The check is on the class, not the value: the value is read only when RecipeAuthor is
      // Parcelable or Serializable, since otherwise it could not travel in a Bundle at all.
      if (Parcelable.class.isAssignableFrom(RecipeAuthor.class) || Serializable.class.isAssignableFrom(RecipeAuthor.class)) {
        RecipeAuthor recipeAuthor = (RecipeAuthor) bundle.get("recipeAuthor");
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // getRecipeAuthor non-null for instances made here.
        if (recipeAuthor == null) {
          throw new IllegalArgumentException("Argument \"recipeAuthor\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("recipeAuthor", recipeAuthor);
      } else {
        throw new UnsupportedOperationException(RecipeAuthor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"recipeAuthor\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isBasic")) {
      // getBoolean would quietly return false for a missing key, so the containsKey check above is
      // what makes isBasic required.
      boolean isBasic = bundle.getBoolean("isBasic");
      __result.arguments.put("isBasic", isBasic);
    } else {
      throw new IllegalArgumentException("Required argument \"isBasic\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RecipeAuthorProfileDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RecipeAuthorProfileDialogFragmentArgs __result = new RecipeAuthorProfileDialogFragmentArgs();
    // No class-loader step is needed here, because SavedStateHandle hands back the stored object
    // directly.
    if (savedStateHandle.contains("recipeAuthor")) {
      RecipeAuthor recipeAuthor = savedStateHandle.get("recipeAuthor");
      if (recipeAuthor == null) {
        throw new IllegalArgumentException("Argument \"recipeAuthor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipeAuthor", recipeAuthor);
    } else {
      throw new IllegalArgumentException("Required argument \"recipeAuthor\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isBasic")) {
      boolean isBasic = savedStateHandle.get("isBasic");
      __result.arguments.put("isBasic", isBasic);
    } else {
      throw new IllegalArgumentException("Required argument \"isBasic\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RecipeAuthor getRecipeAuthor() {
    return (RecipeAuthor) arguments.get("recipeAuthor");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsBasic() {
    // Unboxes the stored Boolean; every creation path stores this key, so it is present for
    // instances they create.
    return (boolean) arguments.get("isBasic");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("recipeAuthor")) {
      RecipeAuthor recipeAuthor = (RecipeAuthor) arguments.get("recipeAuthor");
      // putParcelable is preferred when RecipeAuthor is Parcelable, and a null value is routed
      // there too, since a null fits either slot.
      if (Parcelable.class.isAssignableFrom(RecipeAuthor.class) || recipeAuthor == null) {
        __result.putParcelable("recipeAuthor", Parcelable.class.cast(recipeAuthor));
      } else if (Serializable.class.isAssignableFrom(RecipeAuthor.class)) {
        __result.putSerializable("recipeAuthor", Serializable.class.cast(recipeAuthor));
      } else {
        throw new UnsupportedOperationException(RecipeAuthor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A key absent from the map is left out of the Bundle rather than written with a default.
    if (arguments.containsKey("isBasic")) {
      boolean isBasic = (boolean) arguments.get("isBasic");
      __result.putBoolean("isBasic", isBasic);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branching as toBundle, but the values go into a fresh SavedStateHandle through
    // set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recipeAuthor")) {
      RecipeAuthor recipeAuthor = (RecipeAuthor) arguments.get("recipeAuthor");
      if (Parcelable.class.isAssignableFrom(RecipeAuthor.class) || recipeAuthor == null) {
        __result.set("recipeAuthor", Parcelable.class.cast(recipeAuthor));
      } else if (Serializable.class.isAssignableFrom(RecipeAuthor.class)) {
        __result.set("recipeAuthor", Serializable.class.cast(recipeAuthor));
      } else {
        throw new UnsupportedOperationException(RecipeAuthor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isBasic")) {
      boolean isBasic = (boolean) arguments.get("isBasic");
      __result.set("isBasic", isBasic);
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
    RecipeAuthorProfileDialogFragmentArgs that = (RecipeAuthorProfileDialogFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking a key never equals one
    // that holds it.
    if (arguments.containsKey("recipeAuthor") != that.arguments.containsKey("recipeAuthor")) {
      return false;
    }
    if (getRecipeAuthor() != null ? !getRecipeAuthor().equals(that.getRecipeAuthor()) : that.getRecipeAuthor() != null) {
      return false;
    }
    if (arguments.containsKey("isBasic") != that.arguments.containsKey("isBasic")) {
      return false;
    }
    if (getIsBasic() != that.getIsBasic()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an author whose hashCode is h and isBasic true, this line gives 31 + h, and the next
    // gives 31 * (31 + h) + 1 = 962 + 31h, wrapping on int overflow.
    result = 31 * result + (getRecipeAuthor() != null ? getRecipeAuthor().hashCode() : 0);
    result = 31 * result + (getIsBasic() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipeAuthorProfileDialogFragmentArgs{"
        + "recipeAuthor=" + getRecipeAuthor()
        + ", isBasic=" + getIsBasic()
        + "}";
  }

  /**
   * Requires both values at construction, so a null author fails here rather than at build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RecipeAuthor recipeAuthor, boolean isBasic) {
      if (recipeAuthor == null) {
        throw new IllegalArgumentException("Argument \"recipeAuthor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeAuthor", recipeAuthor);
      this.arguments.put("isBasic", isBasic);
    }

    @SuppressWarnings("unchecked")
    public RecipeAuthorProfileDialogFragmentArgs build() {
      // Each call returns a new instance with its own copy of the entries, so one Builder can
      // produce several equal instances.
      return new RecipeAuthorProfileDialogFragmentArgs(arguments);
    }
  }
}

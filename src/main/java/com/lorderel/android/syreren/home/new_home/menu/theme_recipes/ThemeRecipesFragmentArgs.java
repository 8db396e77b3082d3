/*
 * Holds the theme-recipes screen's navigation argument, a single required int under the key "id".
 * fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException when the key is
 * absent. toBundle and toSavedStateHandle write it back under the same key, and Builder makes an
 * instance straight from an id. Every public path stores the id, so getId, equals, hashCode and
 * toString read it without a check.
 */
package com.lorderel.android.syreren.home.new_home.menu.theme_recipes;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;
public class ThemeRecipesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the id is stored boxed as an Integer.
   */
  private final HashMap arguments = new HashMap();

  private ThemeRecipesFragmentArgs() {
  }

  private ThemeRecipesFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so the instance does not share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ThemeRecipesFragmentArgs fromBundle(Bundle bundle) {
    ThemeRecipesFragmentArgs __result = new ThemeRecipesFragmentArgs();
    bundle.setClassLoader(ThemeRecipesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      int id;
      // getInt returns 0 when the key holds a value that is not an int.
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ThemeRecipesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ThemeRecipesFragmentArgs __result = new ThemeRecipesFragmentArgs();
    if (savedStateHandle.contains("id")) {
      int id;
      // Unboxing a stored null throws NullPointerException, and a non-Integer value throws
      // ClassCastException.
      id = (Integer) savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getId() {
    return (int) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.putInt("id", id);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.set("id", id);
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
    ThemeRecipesFragmentArgs that = (ThemeRecipesFragmentArgs) object;
    // Presence is compared first, though every instance this class builds has the id.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For id 5: 31 * 1 + 5 = 36.
    result = 31 * result + getId();
    return result;
  }

  @Override
  public String toString() {
    return "ThemeRecipesFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int id) {
      arguments.put("id", id);
    }

    public ThemeRecipesFragmentArgs build() {
      return new ThemeRecipesFragmentArgs(arguments);
    }
  }
}

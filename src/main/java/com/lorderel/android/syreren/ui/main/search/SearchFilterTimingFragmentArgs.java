/*
 * Carries a single boolean navigation argument, from_tabering, and converts it between a Bundle, a
 * SavedStateHandle and an internal map. Both static factories always store the key, defaulting to
 * false, while a Builder-made instance holds it only if setFromTabering was called. Both export
 * methods always write the key, so an absent value leaves as false. Equality compares whether the
 * key is present as well as its value.
 */
package com.lorderel.android.syreren.ui.main.search;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SearchFilterTimingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SearchFilterTimingFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setter calls on the
   * Builder leave args that were already built unchanged.
   */
  private SearchFilterTimingFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  public static SearchFilterTimingFragmentArgs fromBundle(Bundle bundle) {
    SearchFilterTimingFragmentArgs __result = new SearchFilterTimingFragmentArgs();
    bundle.setClassLoader(SearchFilterTimingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("from_tabering")) {
      boolean fromTabering;
      fromTabering = bundle.getBoolean("from_tabering");
      __result.arguments.put("from_tabering", fromTabering);
    } else {
      __result.arguments.put("from_tabering", false);
    }
    return __result;
  }

  public static SearchFilterTimingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SearchFilterTimingFragmentArgs __result = new SearchFilterTimingFragmentArgs();
    if (savedStateHandle.contains("from_tabering")) {
      boolean fromTabering;
      // The stored value must be a non-null Boolean: unboxing a null throws NullPointerException,
      // and any other type fails the cast.
      fromTabering = (Boolean) savedStateHandle.get("from_tabering");
      __result.arguments.put("from_tabering", fromTabering);
    } else {
      __result.arguments.put("from_tabering", false);
    }
    return __result;
  }

  public boolean getFromTabering() {
    // The Builder adds the key only through setFromTabering; an absent key reads as false.
    return arguments.containsKey("from_tabering") && (boolean) arguments.get("from_tabering");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("from_tabering")) {
      boolean fromTabering = (boolean) arguments.get("from_tabering");
      __result.putBoolean("from_tabering", fromTabering);
    } else {
      // False is written even when the key is absent, so a Bundle from Builder().build()
      // round-trips through fromBundle into an args object that now contains the key.
      __result.putBoolean("from_tabering", false);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("from_tabering")) {
      boolean fromTabering = (boolean) arguments.get("from_tabering");
      __result.set("from_tabering", fromTabering);
    } else {
      __result.set("from_tabering", false);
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
    SearchFilterTimingFragmentArgs that = (SearchFilterTimingFragmentArgs) object;
    // Example: Builder().build() and Builder().setFromTabering(false).build() both read false, but
    // they differ here on key presence, so they are unequal even though both hash to 31.
    if (arguments.containsKey("from_tabering") != that.arguments.containsKey("from_tabering")) {
      return false;
    }
    if (getFromTabering() != that.getFromTabering()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash: 31 * 1 + 0 = 31 for false and 31 * 1 + 1 = 32 for true.
    result = 31 * result + (getFromTabering() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchFilterTimingFragmentArgs{"
        + "fromTabering=" + getFromTabering()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public SearchFilterTimingFragmentArgs build() {
      return new SearchFilterTimingFragmentArgs(arguments);
    }

    public Builder setFromTabering(boolean fromTabering) {
      arguments.put("from_tabering", fromTabering);
      return this;
    }
  }
}

/*
 * Carries the single required int navigation argument id for the history detail screen and
 * converts it between a Bundle, a SavedStateHandle and this object. Every construction path stores
 * id or throws, so getId and both to-methods always find the key. Equality and hashing use only
 * id.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class HistoryDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values; getId unboxes on read.
   */
  private final HashMap arguments = new HashMap();

  private HistoryDetailFragmentArgs() {
  }

  private HistoryDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map so the built args keep their own entries.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HistoryDetailFragmentArgs fromBundle(Bundle bundle) {
    HistoryDetailFragmentArgs __result = new HistoryDetailFragmentArgs();
    // Makes any unparceling of the bundle's contents use this app's class loader.
    bundle.setClassLoader(HistoryDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      int id;
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      // No default exists, so a missing id fails immediately here.
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HistoryDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    HistoryDetailFragmentArgs __result = new HistoryDetailFragmentArgs();
    if (savedStateHandle.contains("id")) {
      int id;
      // A present key holding null makes this Integer unboxing throw NullPointerException.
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
    HistoryDetailFragmentArgs that = (HistoryDetailFragmentArgs) object;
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
    // With id 7 the result is 31 + 7 = 38; large ids wrap around in int arithmetic but stay
    // consistent with equals.
    result = 31 * result + getId();
    return result;
  }

  @Override
  public String toString() {
    return "HistoryDetailFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  public static final class HistoryDetailFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    /**
     * Requiring id in the constructor guarantees that build() always yields args that contain it.
     */
    public HistoryDetailFragmentArgsBuilder(int id) {
      arguments.put("id", id);
    }

    public HistoryDetailFragmentArgs build() {
      return new HistoryDetailFragmentArgs(arguments);
    }
  }
}

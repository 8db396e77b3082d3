/*
 * Holds the navigation arguments of KonafuunisByCategoryFragment: one required int,
 * konafuuniCategoryId, kept in a HashMap under that key. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder. toBundle and toSavedStateHandle write the value back under
 * the same key, so a round trip keeps it. Both readers throw IllegalArgumentException when the key
 * is absent, because the argument has no default.
 */
package com.lorderel.android.syreren.ui.main.konafuunis;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class KonafuunisByCategoryFragmentArgs implements NavArgs {
  /**
   * Raw map that stores the int boxed as an Integer; the getter unboxes it on each read.
   */
  private final HashMap arguments = new HashMap();

  private KonafuunisByCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private KonafuunisByCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KonafuunisByCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KonafuunisByCategoryFragmentArgs __result = new KonafuunisByCategoryFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(KonafuunisByCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("konafuuniCategoryId")) {
      int konafuuniCategoryId;
      konafuuniCategoryId = bundle.getInt("konafuuniCategoryId");
      __result.arguments.put("konafuuniCategoryId", konafuuniCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"konafuuniCategoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KonafuunisByCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KonafuunisByCategoryFragmentArgs __result = new KonafuunisByCategoryFragmentArgs();
    if (savedStateHandle.contains("konafuuniCategoryId")) {
      int konafuuniCategoryId;
      // The stored value is cast to Integer and unboxed, so a null value throws
      // NullPointerException and another type throws ClassCastException.
      konafuuniCategoryId = (Integer) savedStateHandle.get("konafuuniCategoryId");
      __result.arguments.put("konafuuniCategoryId", konafuuniCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"konafuuniCategoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getKonafuuniCategoryId() {
    // Each public way of building an instance stores this key or throws, so the unboxing here
    // finds a value.
    return (int) arguments.get("konafuuniCategoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard skips the write when the key is absent, producing an empty Bundle instead of an
    // exception.
    if (arguments.containsKey("konafuuniCategoryId")) {
      int konafuuniCategoryId = (int) arguments.get("konafuuniCategoryId");
      __result.putInt("konafuuniCategoryId", konafuuniCategoryId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("konafuuniCategoryId")) {
      int konafuuniCategoryId = (int) arguments.get("konafuuniCategoryId");
      __result.set("konafuuniCategoryId", konafuuniCategoryId);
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
    KonafuunisByCategoryFragmentArgs that = (KonafuunisByCategoryFragmentArgs) object;
    // Two instances are equal only when both hold the key and the ids match; for example, ids 3
    // and 3 are equal, while 3 and 4 are not.
    if (arguments.containsKey("konafuuniCategoryId") != that.arguments.containsKey("konafuuniCategoryId")) {
      return false;
    }
    if (getKonafuuniCategoryId() != that.getKonafuuniCategoryId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash from the id alone: id 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getKonafuuniCategoryId();
    return result;
  }

  @Override
  public String toString() {
    return "KonafuunisByCategoryFragmentArgs{" +
        "konafuuniCategoryId=" + getKonafuuniCategoryId() +
    "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int konafuuniCategoryId) {
      // The required id is taken in the constructor, so every Builder already holds it and the
      // Builder has no setters.
      this.arguments.put("konafuuniCategoryId", konafuuniCategoryId);
    }

    @NonNull
    public KonafuunisByCategoryFragmentArgs build() {
      // putAll copies the map, so each build() returns a separate Args holding the same id.
      return new KonafuunisByCategoryFragmentArgs(arguments);
    }
  }
}

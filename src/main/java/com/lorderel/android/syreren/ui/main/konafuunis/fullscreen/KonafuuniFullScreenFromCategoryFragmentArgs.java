/*
 * Navigation arguments for the from-category full-screen fragment, holding one required int,
 * position, in a map keyed by name. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when it is absent; toBundle and toSavedStateHandle write it back when
 * present. Equality, hash and text form all go through getPosition.
 */
package com.lorderel.android.syreren.ui.main.konafuunis.fullscreen;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class KonafuuniFullScreenFromCategoryFragmentArgs implements NavArgs {
  @SuppressWarnings("StaticFinalBuilder")
  private final HashMap arguments = new HashMap();

  private KonafuuniFullScreenFromCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private KonafuuniFullScreenFromCategoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static KonafuuniFullScreenFromCategoryFragmentArgs fromBundle(Bundle bundle) {
    KonafuuniFullScreenFromCategoryFragmentArgs __result = new KonafuuniFullScreenFromCategoryFragmentArgs();
    // Sets this class's loader on the bundle before any values are read from it.
    bundle.setClassLoader(KonafuuniFullScreenFromCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      // There is no default, so a bundle lacking "position" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static KonafuuniFullScreenFromCategoryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    KonafuuniFullScreenFromCategoryFragmentArgs __result = new KonafuuniFullScreenFromCategoryFragmentArgs();
    if (savedStateHandle.contains("position")) {
      int position;
      // The stored value is unboxed, so a key present with a null value fails here with a
      // NullPointerException.
      position = (Integer) savedStateHandle.get("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPosition() {
    // Both factories either store the key or throw, and the constructors are private, so the key
    // is present for any instance.
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.set("position", position);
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
    KonafuuniFullScreenFromCategoryFragmentArgs that = (KonafuuniFullScreenFromCategoryFragmentArgs) object;
    // Key presence is compared before the values so that getPosition is only unboxed when both
    // sides agree.
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, position 4 gives 31 * 1 + 4 = 35.
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "KonafuuniFullScreenFromCategoryFragmentArgs{"
        + "position=" + getPosition()
        + "}";
  }

  /**
   * Declares no members, so arguments can only come from the bundle or saved-state factories.
   */
  public static final class Builder {
  }
}

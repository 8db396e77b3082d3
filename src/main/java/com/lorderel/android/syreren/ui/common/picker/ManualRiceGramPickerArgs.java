/*
 * Carries the single required int argument defaultRiceGram for ManualRiceGramPicker and moves it
 * among a Bundle, a SavedStateHandle and an internal HashMap. The only ways to get an instance are
 * fromBundle, fromSavedStateHandle and the Builder, and each stores the key or throws. Because of
 * that, getDefaultRiceGram never meets a missing entry.
 */
package com.lorderel.android.syreren.ui.common.picker;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ManualRiceGramPickerArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ManualRiceGramPickerArgs() {
  }

  private ManualRiceGramPickerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static ManualRiceGramPickerArgs fromBundle(Bundle bundle) {
    ManualRiceGramPickerArgs __result = new ManualRiceGramPickerArgs();
    // Sets this class's loader on the bundle before reading from it.
    bundle.setClassLoader(ManualRiceGramPickerArgs.class.getClassLoader());
    if (bundle.containsKey("defaultRiceGram")) {
      int defaultRiceGram;
      defaultRiceGram = bundle.getInt("defaultRiceGram");
      __result.arguments.put("defaultRiceGram", defaultRiceGram);
    } else {
      // A missing key has no fallback value, so IllegalArgumentException is thrown instead of
      // returning partial args.
      throw new IllegalArgumentException("Required argument \"defaultRiceGram\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static ManualRiceGramPickerArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ManualRiceGramPickerArgs __result = new ManualRiceGramPickerArgs();
    if (savedStateHandle.contains("defaultRiceGram")) {
      int defaultRiceGram;
      // The Integer cast and the unboxing fail on a wrong type (ClassCastException) or on a stored
      // null (NullPointerException).
      defaultRiceGram = (Integer) savedStateHandle.get("defaultRiceGram");
      __result.arguments.put("defaultRiceGram", defaultRiceGram);
    } else {
      throw new IllegalArgumentException("Required argument \"defaultRiceGram\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getDefaultRiceGram() {
    // Unboxes the Integer placed in the map by whichever creation path was used.
    return (int) arguments.get("defaultRiceGram");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only a present key is copied, so fromBundle on this output rebuilds equal args.
    if (arguments.containsKey("defaultRiceGram")) {
      int defaultRiceGram = (int) arguments.get("defaultRiceGram");
      __result.putInt("defaultRiceGram", defaultRiceGram);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("defaultRiceGram")) {
      int defaultRiceGram = (int) arguments.get("defaultRiceGram");
      __result.set("defaultRiceGram", defaultRiceGram);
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
    ManualRiceGramPickerArgs that = (ManualRiceGramPickerArgs) object;
    // Differing key presence returns false before any unboxing.
    if (arguments.containsKey("defaultRiceGram") != that.arguments.containsKey("defaultRiceGram")) {
      return false;
    }
    if (getDefaultRiceGram() != that.getDefaultRiceGram()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, defaultRiceGram 150 gives 31 * 1 + 150 = 181.
    result = 31 * result + getDefaultRiceGram();
    return result;
  }

  @Override
  public String toString() {
    // With 150 this yields ManualRiceGramPickerArgs{defaultRiceGram=150}.
    return "ManualRiceGramPickerArgs{"
        + "defaultRiceGram=" + getDefaultRiceGram()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the required value up front, since the builder offers no setters.
     */
    public Builder(int defaultRiceGram) {
      arguments.put("defaultRiceGram", defaultRiceGram);
    }

    public ManualRiceGramPickerArgs build() {
      // Copies the builder's map into new args, so repeated builds give independent objects.
      return new ManualRiceGramPickerArgs(arguments);
    }
  }
}

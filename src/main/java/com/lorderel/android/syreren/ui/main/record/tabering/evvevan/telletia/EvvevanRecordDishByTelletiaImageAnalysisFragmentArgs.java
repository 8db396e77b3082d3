/*
 * Carries the one required navigation argument, imageUri, for the image analysis fragment.
 * fromBundle or fromSavedStateHandle checks the value and copies it into a private map.
 * getImageUri reads it back, and toBundle or toSavedStateHandle write it out under the same key.
 * Both readers throw IllegalArgumentException for a missing key or a null value, so every instance
 * they return holds a non-null imageUri. Equality and hashing look only at that one entry.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the map uses raw types, so the getter and writers cast each entry back
   * to String.
   */
  private final HashMap arguments = new HashMap();

  private EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs() {
  }

  private EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs fromBundle(
      Bundle bundle) {
    EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs __result = new EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs();
    // Set before any read so that parcelled contents are resolved with this app's class loader.
    bundle.setClassLoader(EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageUri")) {
      String imageUri;
      // Bundle.getString returns null for a value stored under another type, so such a value is
      // rejected by the null check below.
      imageUri = bundle.getString("imageUri");
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs __result = new EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs();
    if (savedStateHandle.contains("imageUri")) {
      String imageUri;
      // The assignment casts to String, so a non-String value under this key throws
      // ClassCastException here, before the null check runs.
      imageUri = savedStateHandle.get("imageUri");
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getImageUri() {
    return (String) arguments.get("imageUri");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made by the two factory methods; if the key were absent, the
    // Bundle would simply not contain it.
    if (arguments.containsKey("imageUri")) {
      String imageUri = (String) arguments.get("imageUri");
      __result.putString("imageUri", imageUri);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imageUri")) {
      String imageUri = (String) arguments.get("imageUri");
      __result.set("imageUri", imageUri);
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
    EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs that = (EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs) object;
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    // Null-safe comparison: two null values count as equal, while one null and one non-null do
    // not.
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: imageUri "a" gives 31 * 1 + 97 = 128; a null value gives 31.
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EvvevanRecordDishByTelletiaImageAnalysisFragmentArgs{"
        + "imageUri=" + getImageUri()
        + "}";
  }

  public static final class Builder {
  }
}

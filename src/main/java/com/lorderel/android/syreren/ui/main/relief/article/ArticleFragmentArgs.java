/*
 * Holds the article screen's navigation arguments: one required int array under the key "tag_ids",
 * kept in a private map. An instance comes from a Bundle, a SavedStateHandle or the Builder. Each
 * of these routes throws IllegalArgumentException when the array is missing or null, so every
 * instance holds a non-null array. toBundle and toSavedStateHandle write the array back under the
 * same key.
 */
package com.lorderel.android.syreren.ui.main.relief.article;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class ArticleFragmentArgs implements NavArgs {

  /**
   * Raw map keyed by argument name; only "tag_ids" is ever stored, and its value is the caller's
   * array itself.
   */
  private final HashMap arguments = new HashMap();

  private ArticleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArticleFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries; the array reference stays shared with the Builder.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ArticleFragmentArgs fromBundle(Bundle bundle) {
    ArticleFragmentArgs __result = new ArticleFragmentArgs();
    // Sets the class loader before reading, so unparcelling resolves classes through this app's
    // loader.
    bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tag_ids")) {
      int[] tagIds;
      tagIds = bundle.getIntArray("tag_ids");
      if (tagIds == null) {
        throw new IllegalArgumentException("Argument \"tag_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tag_ids", tagIds);
    } else {
      throw new IllegalArgumentException("Required argument \"tag_ids\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ArticleFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ArticleFragmentArgs __result = new ArticleFragmentArgs();
    if (savedStateHandle.contains("tag_ids")) {
      int[] tagIds;
      tagIds = (int[]) savedStateHandle.get("tag_ids");
      if (tagIds == null) {
        throw new IllegalArgumentException("Argument \"tag_ids\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tag_ids", tagIds);
    } else {
      throw new IllegalArgumentException("Required argument \"tag_ids\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int[] getTagIds() {
    // Returns the stored array itself, so changing its elements changes these arguments.
    return (int[]) arguments.get("tag_ids");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tag_ids")) {
      int[] tagIds = (int[]) arguments.get("tag_ids");
      __result.putIntArray("tag_ids", tagIds);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tag_ids")) {
      int[] tagIds = (int[]) arguments.get("tag_ids");
      __result.set("tag_ids", tagIds);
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
    ArticleFragmentArgs that = (ArticleFragmentArgs) object;
    // Unequal when only one side holds the key.
    if (arguments.containsKey("tag_ids") != that.arguments.containsKey("tag_ids")) {
      return false;
    }
    if (getTagIds() != null ? !getTagIds().equals(that.getTagIds()) : that.getTagIds() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the array's content; for {1, 2}, Arrays.hashCode gives 31*(31*1+1)+2 = 994 and the
    // result is 31+994 = 1025.
    result = 31 * result + java.util.Arrays.hashCode(getTagIds());
    return result;
  }

  @Override
  public String toString() {
    return "ArticleFragmentArgs{"
        + "tagIds=" + getTagIds()
        + "}";
  }

  public static final class Builder {

    private final HashMap arguments = new HashMap();

    /**
     * Rejecting null here means build() can never produce arguments without an array.
     */
    public Builder(int[] tagIds) {
      if (tagIds == null) {
        throw new IllegalArgumentException("Argument \"tag_ids\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tag_ids", tagIds);
    }

    public ArticleFragmentArgs build() {
      return new ArticleFragmentArgs(arguments);
    }
  }
}

/*
 * Typed navigation arguments for the bookmark box edit screen, holding an int boxId and a non-null
 * String editType in a map. fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException if either is missing or editType is null; toBundle and
 * toSavedStateHandle write back only the keys present. equals, hashCode and toString are based on
 * the two values.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.mymenus.box;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditBookmarkBoxMenusFragmentArgs implements NavArgs {

  /**
   * Raw map from argument name to value; every instance built by fromBundle or
   * fromSavedStateHandle holds both keys, which the getters rely on when they cast and unbox.
   */
  private final HashMap arguments = new HashMap();

  private EditBookmarkBoxMenusFragmentArgs() {
  }

  private EditBookmarkBoxMenusFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditBookmarkBoxMenusFragmentArgs fromBundle(Bundle bundle) {
    EditBookmarkBoxMenusFragmentArgs __result = new EditBookmarkBoxMenusFragmentArgs();
    // Sets the class loader so values in the bundle are unmarshalled with this app's classes.
    bundle.setClassLoader(EditBookmarkBoxMenusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("boxId")) {
      int boxId;
      // containsKey already ruled out a missing key; Bundle.getInt returns 0 if the stored value
      // is not an int.
      boxId = bundle.getInt("boxId");
      __result.arguments.put("boxId", boxId);
    } else {
      throw new IllegalArgumentException("Required argument \"boxId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("editType")) {
      String editType;
      editType = bundle.getString("editType");
      // A present key whose value is null still fails, because editType has no default and is
      // non-null.
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editType", editType);
    } else {
      throw new IllegalArgumentException("Required argument \"editType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EditBookmarkBoxMenusFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditBookmarkBoxMenusFragmentArgs __result = new EditBookmarkBoxMenusFragmentArgs();
    if (savedStateHandle.contains("boxId")) {
      int boxId;
      boxId = savedStateHandle.get("boxId");
      __result.arguments.put("boxId", boxId);
    } else {
      throw new IllegalArgumentException("Required argument \"boxId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("editType")) {
      String editType;
      editType = savedStateHandle.get("editType");
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("editType", editType);
    } else {
      throw new IllegalArgumentException("Required argument \"editType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getBoxId() {
    return (int) arguments.get("boxId");
  }

  public String getEditType() {
    return (String) arguments.get("editType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances from the factory methods hold both keys, so both values are written; the checks
    // only skip keys the map lacks.
    if (arguments.containsKey("boxId")) {
      int boxId = (int) arguments.get("boxId");
      __result.putInt("boxId", boxId);
    }
    if (arguments.containsKey("editType")) {
      String editType = (String) arguments.get("editType");
      __result.putString("editType", editType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("boxId")) {
      int boxId = (int) arguments.get("boxId");
      __result.set("boxId", boxId);
    }
    if (arguments.containsKey("editType")) {
      String editType = (String) arguments.get("editType");
      __result.set("editType", editType);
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
    EditBookmarkBoxMenusFragmentArgs that = (EditBookmarkBoxMenusFragmentArgs) object;
    if (arguments.containsKey("boxId") != that.arguments.containsKey("boxId")) {
      return false;
    }
    if (getBoxId() != that.getBoxId()) {
      return false;
    }
    if (arguments.containsKey("editType") != that.arguments.containsKey("editType")) {
      return false;
    }
    // Null-safe String comparison: equal when both are null or equals returns true.
    if (getEditType() != null ? !getEditType().equals(that.getEditType()) : that.getEditType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-based hash over boxId then editType; for boxId 5 and editType "a", 31*1+5 = 36, then
    // 31*36+97 = 1213.
    result = 31 * result + getBoxId();
    result = 31 * result + (getEditType() != null ? getEditType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Example output: EditBookmarkBoxMenusFragmentArgs{boxId=5, editType=a}.
    return "EditBookmarkBoxMenusFragmentArgs{"
        + "boxId=" + getBoxId()
        + ", editType=" + getEditType()
        + "}";
  }

  public static final class Builder {
  }
}

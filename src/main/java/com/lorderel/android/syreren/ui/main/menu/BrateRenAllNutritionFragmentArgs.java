/*
 * Holds the three navigation arguments of the all-nutrition screen (menuId, isAi and isMenuSearch)
 * in one untyped map, and converts them to and from a Bundle or a SavedStateHandle. Both factory
 * methods fill every key, falling back to 0 or false. Both writers always emit all three keys, so
 * a round trip through either form gives an equal object. The getters read the map, and equals,
 * hashCode and toString are built on those getters.
 */
package com.lorderel.android.syreren.ui.main.menu;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class BrateRenAllNutritionFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Integer or Boolean. Instances made by either
   * factory hold all three keys.
   */
  private final HashMap arguments = new HashMap();

  private BrateRenAllNutritionFragmentArgs() {
  }

  private BrateRenAllNutritionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BrateRenAllNutritionFragmentArgs fromBundle(Bundle bundle) {
    BrateRenAllNutritionFragmentArgs __result = new BrateRenAllNutritionFragmentArgs();
    // The class loader is set before any read, so the bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(BrateRenAllNutritionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("menuId")) {
      int menuId;
      menuId = bundle.getInt("menuId");
      __result.arguments.put("menuId", menuId);
    } else {
      // An absent key is stored as an explicit 0 rather than left out, so equals treats the
      // argument as present.
      __result.arguments.put("menuId", 0);
    }
    if (bundle.containsKey("isAi")) {
      boolean isAi;
      isAi = bundle.getBoolean("isAi");
      __result.arguments.put("isAi", isAi);
    } else {
      __result.arguments.put("isAi", false);
    }
    if (bundle.containsKey("isMenuSearch")) {
      boolean isMenuSearch;
      isMenuSearch = bundle.getBoolean("isMenuSearch");
      __result.arguments.put("isMenuSearch", isMenuSearch);
    } else {
      __result.arguments.put("isMenuSearch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BrateRenAllNutritionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BrateRenAllNutritionFragmentArgs __result = new BrateRenAllNutritionFragmentArgs();
    if (savedStateHandle.contains("menuId")) {
      int menuId;
      // The stored value must be an Integer. A value of another type throws ClassCastException,
      // and a null one throws NullPointerException when it is unboxed to int.
      menuId = (Integer) savedStateHandle.get("menuId");
      __result.arguments.put("menuId", menuId);
    } else {
      __result.arguments.put("menuId", 0);
    }
    if (savedStateHandle.contains("isAi")) {
      boolean isAi;
      isAi = (Boolean) savedStateHandle.get("isAi");
      __result.arguments.put("isAi", isAi);
    } else {
      __result.arguments.put("isAi", false);
    }
    if (savedStateHandle.contains("isMenuSearch")) {
      boolean isMenuSearch;
      isMenuSearch = (Boolean) savedStateHandle.get("isMenuSearch");
      __result.arguments.put("isMenuSearch", isMenuSearch);
    } else {
      __result.arguments.put("isMenuSearch", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getMenuId() {
    // An absent key, as in args built without its setter, reads as fromBundle's default.
    return arguments.containsKey("menuId") ? (int) arguments.get("menuId") : 0;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAi() {
    // Short-circuits to false when the key is absent, so the cast never sees a missing value.
    return arguments.containsKey("isAi") && (boolean) arguments.get("isAi");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMenuSearch() {
    return arguments.containsKey("isMenuSearch") && (boolean) arguments.get("isMenuSearch");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("menuId")) {
      int menuId = (int) arguments.get("menuId");
      __result.putInt("menuId", menuId);
    } else {
      // The default is written when the key is absent, so the bundle always carries all three keys
      // and fromBundle restores the same values from it.
      __result.putInt("menuId", 0);
    }
    if (arguments.containsKey("isAi")) {
      boolean isAi = (boolean) arguments.get("isAi");
      __result.putBoolean("isAi", isAi);
    } else {
      __result.putBoolean("isAi", false);
    }
    if (arguments.containsKey("isMenuSearch")) {
      boolean isMenuSearch = (boolean) arguments.get("isMenuSearch");
      __result.putBoolean("isMenuSearch", isMenuSearch);
    } else {
      __result.putBoolean("isMenuSearch", false);
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle on the result gives back equal args.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("menuId")) {
      int menuId = (int) arguments.get("menuId");
      __result.set("menuId", menuId);
    } else {
      __result.set("menuId", 0);
    }
    if (arguments.containsKey("isAi")) {
      boolean isAi = (boolean) arguments.get("isAi");
      __result.set("isAi", isAi);
    } else {
      __result.set("isAi", false);
    }
    if (arguments.containsKey("isMenuSearch")) {
      boolean isMenuSearch = (boolean) arguments.get("isMenuSearch");
      __result.set("isMenuSearch", isMenuSearch);
    } else {
      __result.set("isMenuSearch", false);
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
    BrateRenAllNutritionFragmentArgs that = (BrateRenAllNutritionFragmentArgs) object;
    // Presence is compared before the value because the getters return 0 or false for absent keys.
    // Without this check, an absent menuId would equal an explicit 0.
    if (arguments.containsKey("menuId") != that.arguments.containsKey("menuId")) {
      return false;
    }
    if (getMenuId() != that.getMenuId()) {
      return false;
    }
    if (arguments.containsKey("isAi") != that.arguments.containsKey("isAi")) {
      return false;
    }
    if (getIsAi() != that.getIsAi()) {
      return false;
    }
    if (arguments.containsKey("isMenuSearch") != that.arguments.containsKey("isMenuSearch")) {
      return false;
    }
    if (getIsMenuSearch() != that.getIsMenuSearch()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Key presence is left out of the hash, which stays consistent with equals because equal
    // objects have equal getter values. Example: menuId 5, isAi true, isMenuSearch false gives 1,
    // then 36, then 1117, then 34627.
    int result = 1;
    result = 31 * result + getMenuId();
    result = 31 * result + (getIsAi() ? 1 : 0);
    result = 31 * result + (getIsMenuSearch() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrateRenAllNutritionFragmentArgs{"
        + "menuId=" + getMenuId()
        + ", isAi=" + getIsAi()
        + ", isMenuSearch=" + getIsMenuSearch()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();
  }
}

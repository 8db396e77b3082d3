/*
 * Holds the four navigation arguments of the recipe facet screen in a map keyed by their bundle
 * names, and converts them to and from a Bundle and a SavedStateHandle. Both readers require all
 * four keys, reject a null keyword or params, and throw IllegalArgumentException on the first
 * problem, checked in the order earlier_destination_id, facet_id, facet_keyword, recipes_params.
 * Getters unbox straight from the map, so they rely on every key being present, as a reader
 * guarantees. The writers copy only the keys present and store the params as Parcelable or
 * Serializable according to its class.
 */
package com.lorderel.android.syreren.ui.main.result.facets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class RecipeFacetFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value: Integer for the two ids, String for the keyword,
   * RecipesParams for the params.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private RecipeFacetFragmentArgs() {
  }

  private RecipeFacetFragmentArgs(@SuppressWarnings("unchecked") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static RecipeFacetFragmentArgs fromBundle(Bundle bundle) {
    RecipeFacetFragmentArgs __result = new RecipeFacetFragmentArgs();
    // Without the app class loader the bundle could not unmarshal the custom RecipesParams value
    // and would fail when it is read.
    bundle.setClassLoader(RecipeFacetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("earlier_destination_id")) {
      int earlierDestinationId;
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrongly typed id reads
      // as 0 instead of failing.
      earlierDestinationId = bundle.getInt("earlier_destination_id");
      __result.arguments.put("earlier_destination_id", earlierDestinationId);
    } else {
      throw new IllegalArgumentException("Required argument \"earlier_destination_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("facet_id")) {
      int facetId;
      facetId = bundle.getInt("facet_id");
      __result.arguments.put("facet_id", facetId);
    } else {
      throw new IllegalArgumentException("Required argument \"facet_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("facet_keyword")) {
      String facetKeyword;
      facetKeyword = bundle.getString("facet_keyword");
      if (facetKeyword == null) {
        throw new IllegalArgumentException("Argument \"facet_keyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facet_keyword", facetKeyword);
    } else {
      throw new IllegalArgumentException("Required argument \"facet_keyword\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("recipes_params")) {
      RecipesParams recipesParams;
      // The check is on the class, not the value, so it passes or fails the same way on every
      // call; a stored value of another type fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || Serializable.class.isAssignableFrom(RecipesParams.class)) {
        recipesParams = (RecipesParams) bundle.get("recipes_params");
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipes_params", recipesParams);
    } else {
      throw new IllegalArgumentException("Required argument \"recipes_params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static RecipeFacetFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RecipeFacetFragmentArgs __result = new RecipeFacetFragmentArgs();
    if (savedStateHandle.contains("earlier_destination_id")) {
      int earlierDestinationId;
      // The cast unboxes, so a stored null throws NullPointerException here, not the
      // IllegalArgumentException used for the other cases.
      earlierDestinationId = (Integer) savedStateHandle.get("earlier_destination_id");
      __result.arguments.put("earlier_destination_id", earlierDestinationId);
    } else {
      throw new IllegalArgumentException("Required argument \"earlier_destination_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("facet_id")) {
      int facetId;
      facetId = (Integer) savedStateHandle.get("facet_id");
      __result.arguments.put("facet_id", facetId);
    } else {
      throw new IllegalArgumentException("Required argument \"facet_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("facet_keyword")) {
      String facetKeyword;
      facetKeyword = (String) savedStateHandle.get("facet_keyword");
      if (facetKeyword == null) {
        throw new IllegalArgumentException("Argument \"facet_keyword\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("facet_keyword", facetKeyword);
    } else {
      throw new IllegalArgumentException("Required argument \"facet_keyword\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("recipes_params")) {
      RecipesParams recipesParams;
      // No Parcelable or Serializable check here, unlike fromBundle; a SavedStateHandle value only
      // needs the cast to succeed.
      recipesParams = (RecipesParams) savedStateHandle.get("recipes_params");
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipes_params", recipesParams);
    } else {
      throw new IllegalArgumentException("Required argument \"recipes_params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getEarlierDestinationId() {
    // Casts to Integer and unboxes; a missing key gives null and throws NullPointerException.
    return (int) arguments.get("earlier_destination_id");
  }

  public int getFacetId() {
    return (int) arguments.get("facet_id");
  }

  @SuppressWarnings("ConstantConditions")
  public String getFacetKeyword() {
    return (String) arguments.get("facet_keyword");
  }

  @SuppressWarnings("ConstantConditions")
  public RecipesParams getRecipesParams() {
    return (RecipesParams) arguments.get("recipes_params");
  }

  /**
   * Writes only keys that are present, so for args from a reader, fromBundle(toBundle()) gives an
   * equal object.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("earlier_destination_id")) {
      int earlierDestinationId = (int) arguments.get("earlier_destination_id");
      __result.putInt("earlier_destination_id", earlierDestinationId);
    }
    if (arguments.containsKey("facet_id")) {
      int facetId = (int) arguments.get("facet_id");
      __result.putInt("facet_id", facetId);
    }
    if (arguments.containsKey("facet_keyword")) {
      String facetKeyword = (String) arguments.get("facet_keyword");
      __result.putString("facet_keyword", facetKeyword);
    }
    if (arguments.containsKey("recipes_params")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipes_params");
      // A null value takes the Parcelable branch because casting null always succeeds; otherwise
      // the branch follows RecipesParams' class.
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.putParcelable("recipes_params", Parcelable.class.cast(recipesParams));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.putSerializable("recipes_params", Serializable.class.cast(recipesParams));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same key names and the same Parcelable-or-Serializable choice, so
    // fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("earlier_destination_id")) {
      int earlierDestinationId = (int) arguments.get("earlier_destination_id");
      __result.set("earlier_destination_id", earlierDestinationId);
    }
    if (arguments.containsKey("facet_id")) {
      int facetId = (int) arguments.get("facet_id");
      __result.set("facet_id", facetId);
    }
    if (arguments.containsKey("facet_keyword")) {
      String facetKeyword = (String) arguments.get("facet_keyword");
      __result.set("facet_keyword", facetKeyword);
    }
    if (arguments.containsKey("recipes_params")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipes_params");
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.set("recipes_params", Parcelable.class.cast(recipesParams));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.set("recipes_params", Serializable.class.cast(recipesParams));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RecipeFacetFragmentArgs that = (RecipeFacetFragmentArgs) object;
    // Each argument is compared first by whether it is present and then by value, in the same
    // order the readers check them.
    if (arguments.containsKey("earlier_destination_id") != that.arguments.containsKey("earlier_destination_id")) {
      return false;
    }
    if (getEarlierDestinationId() != that.getEarlierDestinationId()) {
      return false;
    }
    if (arguments.containsKey("facet_id") != that.arguments.containsKey("facet_id")) {
      return false;
    }
    if (getFacetId() != that.getFacetId()) {
      return false;
    }
    if (arguments.containsKey("facet_keyword") != that.arguments.containsKey("facet_keyword")) {
      return false;
    }
    // Compares the keyword with equals, treating two nulls as equal.
    if (getFacetKeyword() != null ? !getFacetKeyword().equals(that.getFacetKeyword()) : that.getFacetKeyword() != null) {
      return false;
    }
    if (arguments.containsKey("recipes_params") != that.arguments.containsKey("recipes_params")) {
      return false;
    }
    if (getRecipesParams() != null ? !getRecipesParams().equals(that.getRecipesParams()) : that.getRecipesParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier mix; for ids 2 and 5 with a null keyword and null params: 1 becomes
    // 33, then 1028, 31868 and 987908.
    int result = 1;
    result = 31 * result + getEarlierDestinationId();
    result = 31 * result + getFacetId();
    result = 31 * result + (getFacetKeyword() != null ? getFacetKeyword().hashCode() : 0);
    result = 31 * result + (getRecipesParams() != null ? getRecipesParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads every argument through its getter, so the output shows the values as unboxed.
    return "RecipeFacetFragmentArgs{"
        + "earlierDestinationId=" + getEarlierDestinationId()
        + ", facetId=" + getFacetId()
        + ", facetKeyword=" + getFacetKeyword()
        + ", recipesParams=" + getRecipesParams()
        + "}";
  }

  public static final class Builder {
  }
}

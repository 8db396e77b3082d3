/*
 * Carries the two required navigation arguments of the search result foods list in one map: a
 * RecipesParams under "recipesParams" and a ConditionRecipeType under "conditionRecipeType".
 * Instances come from fromBundle, fromSavedStateHandle or Builder, and each of these throws on a
 * missing or null value, so every instance holds both keys with non-null values. toBundle and
 * toSavedStateHandle write the map back under the same keys. The getters, equals, hashCode and
 * toString read from it, so the key strings must stay identical in every method.
 */
package com.lorderel.android.syreren.ui.main.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.data.data.ConditionRecipeType;
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SearchResultFoodsListFragmentArgs implements NavArgs {
  /**
   * Raw map shared by all members; the keys are literal strings repeated in each method, and a key
   * renamed in only one place makes the getter return null.
   */
  private final HashMap arguments = new HashMap();

  private SearchResultFoodsListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchResultFoodsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchResultFoodsListFragmentArgs fromBundle(Bundle bundle) {
    SearchResultFoodsListFragmentArgs __result = new SearchResultFoodsListFragmentArgs();
    // Setting the class loader first lets the bundle restore app-defined Parcelable or
    // Serializable classes such as RecipesParams; without it, unmarshalling can fail to find the
    // class.
    bundle.setClassLoader(SearchResultFoodsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recipesParams")) {
      RecipesParams recipesParams;
      // The test is on the declared class, not on the stored value, so for a given RecipesParams
      // type it either always reads or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || Serializable.class.isAssignableFrom(RecipesParams.class)) {
        recipesParams = (RecipesParams) bundle.get("recipesParams");
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected the same way as a missing key.
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipesParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipesParams", recipesParams);
    } else {
      // recipesParams is checked first, so a bundle missing both arguments reports recipesParams
      // in the exception.
      throw new IllegalArgumentException("Required argument \"recipesParams\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType;
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        conditionRecipeType = (ConditionRecipeType) bundle.get("conditionRecipeType");
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (conditionRecipeType == null) {
        throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionRecipeType", conditionRecipeType);
    } else {
      // There is no default here. Example: a bundle holding only recipesParams passes the first
      // block and then throws here, so no half-filled instance is returned.
      throw new IllegalArgumentException("Required argument \"conditionRecipeType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same required and non-null rules to a SavedStateHandle. There is no class loader
   * step or type test; each value is cast directly, so a stored value of another type throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  public static SearchResultFoodsListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SearchResultFoodsListFragmentArgs __result = new SearchResultFoodsListFragmentArgs();
    if (savedStateHandle.contains("recipesParams")) {
      RecipesParams recipesParams;
      recipesParams = (RecipesParams) savedStateHandle.get("recipesParams");
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipesParams\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipesParams", recipesParams);
    } else {
      throw new IllegalArgumentException("Required argument \"recipesParams\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType;
      conditionRecipeType = (ConditionRecipeType) savedStateHandle.get("conditionRecipeType");
      if (conditionRecipeType == null) {
        throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conditionRecipeType", conditionRecipeType);
    } else {
      throw new IllegalArgumentException("Required argument \"conditionRecipeType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "Cast"})
  public RecipesParams getRecipesParams() {
    // Never null, since every creation path rejects a missing or null recipesParams.
    return (RecipesParams) arguments.get("recipesParams");
  }

  @SuppressWarnings({"unchecked", "Cast"})
  public ConditionRecipeType getConditionRecipeType() {
    return (ConditionRecipeType) arguments.get("conditionRecipeType");
  }

  /**
   * Every instance holds both keys, so both entries are written. Each one goes through
   * putParcelable when its declared type is Parcelable and through putSerializable otherwise,
   * which is the form fromBundle reads back.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("recipesParams")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipesParams");
      // Null values are stored through the Parcelable path
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.putParcelable("recipesParams", Parcelable.class.cast(recipesParams));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.putSerializable("recipesParams", Serializable.class.cast(recipesParams));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType = (ConditionRecipeType) arguments.get("conditionRecipeType");
      // The same type-based choice is applied to ConditionRecipeType independently, so the two
      // entries may use different bundle methods.
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || conditionRecipeType == null) {
        __result.putParcelable("conditionRecipeType", Parcelable.class.cast(conditionRecipeType));
      } else if (Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        __result.putSerializable("conditionRecipeType", Serializable.class.cast(conditionRecipeType));
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle: the same type test picks the cast and set stores each
   * value under its usual key.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recipesParams")) {
      RecipesParams recipesParams = (RecipesParams) arguments.get("recipesParams");
      if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
        __result.set("recipesParams", Parcelable.class.cast(recipesParams));
      } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
        __result.set("recipesParams", Serializable.class.cast(recipesParams));
      } else {
        throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("conditionRecipeType")) {
      ConditionRecipeType conditionRecipeType = (ConditionRecipeType) arguments.get("conditionRecipeType");
      if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || conditionRecipeType == null) {
        __result.set("conditionRecipeType", Parcelable.class.cast(conditionRecipeType));
      } else if (Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
        __result.set("conditionRecipeType", Serializable.class.cast(conditionRecipeType));
      } else {
        throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    SearchResultFoodsListFragmentArgs that = (SearchResultFoodsListFragmentArgs) object;
    // Key presence is compared before the values; equality of the values is then decided by
    // RecipesParams.equals and ConditionRecipeType.equals.
    if (arguments.containsKey("recipesParams") != that.arguments.containsKey("recipesParams")) {
      return false;
    }
    // Null-safe comparison: two nulls match, null against non-null does not.
    if (getRecipesParams() != null ? !getRecipesParams().equals(that.getRecipesParams()) : that.getRecipesParams() != null) {
      return false;
    }
    if (arguments.containsKey("conditionRecipeType") != that.arguments.containsKey("conditionRecipeType")) {
      return false;
    }
    if (getConditionRecipeType() != null ? !getConditionRecipeType().equals(that.getConditionRecipeType()) : that.getConditionRecipeType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the two hashes with the multiplier 31, null counting as 0. Example: hashes 2 and 3
    // give 31·(31·1+2)+3 = 1026.
    int result = 1;
    result = 31 * result + (getRecipesParams() != null ? getRecipesParams().hashCode() : 0);
    result = 31 * result + (getConditionRecipeType() != null ? getConditionRecipeType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchResultFoodsListFragmentArgs{"
        + "recipesParams=" + getRecipesParams()
        + ", conditionRecipeType=" + getConditionRecipeType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are taken up front because neither has a default. A null recipesParams throws
     * before conditionRecipeType is checked.
     */
    public Builder(RecipesParams recipesParams,
        ConditionRecipeType conditionRecipeType) {
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipesParams\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipesParams", recipesParams);
      if (conditionRecipeType == null) {
        throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conditionRecipeType", conditionRecipeType);
    }

    /**
     * Copies the map into a new instance, so the same Builder can be built again with identical
     * values.
     */
    public SearchResultFoodsListFragmentArgs build() {
      return new SearchResultFoodsListFragmentArgs(arguments);
    }
  }
}

/*
 * Carries the three navigation arguments of the search result list screen in one string-keyed map,
 * and converts them to and from a Bundle or a SavedStateHandle. The two readers, fromBundle and
 * fromSavedStateHandle, and the Builder are the only ways to fill the map. Each one rejects a
 * missing or null recipes_params or conditionRecipeType with IllegalArgumentException. The readers
 * store false for an absent isPagerCurrentItem. The getters read from that same map, and toBundle
 * and toSavedStateHandle write every present key under the same names, so values written on one
 * side read back unchanged on the other.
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

public class SearchResultListFragmentArgs implements NavArgs {
    /**
     * Holds values under the same string keys used in the Bundle and the SavedStateHandle, so the
     * accessors and converters share one naming. Because the map is a raw HashMap, every read
     * needs a cast to the expected type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the static readers, which fill the map key by key after construction.
     */
    private SearchResultListFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this object's own map, so later setter calls on the same
     * Builder do not change args that were already built.
     */
    private SearchResultListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static SearchResultListFragmentArgs fromBundle(Bundle bundle) {
        SearchResultListFragmentArgs __result = new SearchResultListFragmentArgs();
        // Sets this class's loader on the bundle before reading, so unparceling RecipesParams and
        // ConditionRecipeType can resolve the app's own classes.
        bundle.setClassLoader(SearchResultListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("recipes_params")) {
            // Checks at run time that the type can travel in a Bundle at all; enums pass because
            // every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(RecipesParams.class) && !Serializable.class.isAssignableFrom(RecipesParams.class)) {
                throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns Object, so the value is cast; a value of another type under this
            // key throws ClassCastException here.
            RecipesParams recipesParams = (RecipesParams) bundle.get("recipes_params");
            if (recipesParams == null) {
                throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("recipes_params", recipesParams);
        } else {
            throw new IllegalArgumentException("Required argument \"recipes_params\" is missing and does not have an android:defaultValue");
        }
        // conditionRecipeType follows the same rules as recipes_params: the key is required and
        // its value must be non-null.
        if (bundle.containsKey("conditionRecipeType")) {
            if (!Parcelable.class.isAssignableFrom(ConditionRecipeType.class) && !Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
                throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ConditionRecipeType conditionRecipeType = (ConditionRecipeType) bundle.get("conditionRecipeType");
            if (conditionRecipeType == null) {
                throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conditionRecipeType", conditionRecipeType);
        } else {
            throw new IllegalArgumentException("Required argument \"conditionRecipeType\" is missing and does not have an android:defaultValue");
        }
        // isPagerCurrentItem is optional; when the key is missing it defaults to false, so the map
        // always holds this key after the method returns.
        if (bundle.containsKey("isPagerCurrentItem")) {
            boolean isPagerCurrentItem = bundle.getBoolean("isPagerCurrentItem");
            __result.arguments.put("isPagerCurrentItem", isPagerCurrentItem);
        } else {
            __result.arguments.put("isPagerCurrentItem", false);
        }
        return __result;
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with no class loader step and no Parcelable or
     * Serializable check; the same required keys and the same false default apply.
     */
    public static SearchResultListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SearchResultListFragmentArgs __result = new SearchResultListFragmentArgs();
        if (savedStateHandle.contains("recipes_params")) {
            RecipesParams recipesParams = savedStateHandle.get("recipes_params");
            if (recipesParams == null) {
                throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("recipes_params", recipesParams);
        } else {
            throw new IllegalArgumentException("Required argument \"recipes_params\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("conditionRecipeType")) {
            ConditionRecipeType conditionRecipeType = savedStateHandle.get("conditionRecipeType");
            if (conditionRecipeType == null) {
                throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conditionRecipeType", conditionRecipeType);
        } else {
            throw new IllegalArgumentException("Required argument \"conditionRecipeType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isPagerCurrentItem")) {
            // Read as Boolean and unboxed to boolean before it is stored.
            boolean isPagerCurrentItem = (Boolean) savedStateHandle.get("isPagerCurrentItem");
            __result.arguments.put("isPagerCurrentItem", isPagerCurrentItem);
        } else {
            __result.arguments.put("isPagerCurrentItem", false);
        }
        return __result;
    }

    /**
     * Returns null only if the map lacks the key, which the readers and the Builder never allow.
     */
    public RecipesParams getRecipesParams() {
        return (RecipesParams) arguments.get("recipes_params");
    }

    /**
     * Like getRecipesParams, this is never null for args built by the readers or the Builder.
     */
    public ConditionRecipeType getConditionRecipeType() {
        return (ConditionRecipeType) arguments.get("conditionRecipeType");
    }

    public boolean getIsPagerCurrentItem() {
        // Unboxes the stored value; an absent key, as in args built without its setter, reads as
        // false.
        return arguments.containsKey("isPagerCurrentItem") && (boolean) arguments.get("isPagerCurrentItem");
    }

    /**
     * Writes each present key back under its original name, choosing putParcelable or
     * putSerializable from the declared type's interfaces, so fromBundle can read the result back.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("recipes_params")) {
            RecipesParams recipesParams = (RecipesParams) arguments.get("recipes_params");
            // A null value takes the Parcelable branch because Class.cast accepts null; after the
            // readers' and the Builder's checks, the value here is non-null.
            if (Parcelable.class.isAssignableFrom(RecipesParams.class) || recipesParams == null) {
                __result.putParcelable("recipes_params", Parcelable.class.cast(recipesParams));
            } else if (Serializable.class.isAssignableFrom(RecipesParams.class)) {
                __result.putSerializable("recipes_params", Serializable.class.cast(recipesParams));
            } else {
                throw new UnsupportedOperationException(RecipesParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("conditionRecipeType")) {
            ConditionRecipeType conditionRecipeType = (ConditionRecipeType) arguments.get("conditionRecipeType");
            if (Parcelable.class.isAssignableFrom(ConditionRecipeType.class) || conditionRecipeType == null) {
                __result.putParcelable("conditionRecipeType", Parcelable.class.cast(conditionRecipeType));
            } else if (Serializable.class.isAssignableFrom(ConditionRecipeType.class)) {
                __result.putSerializable("conditionRecipeType", Serializable.class.cast(conditionRecipeType));
            } else {
                throw new UnsupportedOperationException(ConditionRecipeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Always writes isPagerCurrentItem, falling back to false, so the bundle carries all three
        // keys.
        if (arguments.containsKey("isPagerCurrentItem")) {
            boolean isPagerCurrentItem = (boolean) arguments.get("isPagerCurrentItem");
            __result.putBoolean("isPagerCurrentItem", isPagerCurrentItem);
        } else {
            __result.putBoolean("isPagerCurrentItem", false);
        }
        return __result;
    }

    /**
     * Uses the same layout as toBundle but stores through SavedStateHandle.set; the Parcelable or
     * Serializable cast only picks the static type passed to set.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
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
        if (arguments.containsKey("isPagerCurrentItem")) {
            boolean isPagerCurrentItem = (boolean) arguments.get("isPagerCurrentItem");
            __result.set("isPagerCurrentItem", isPagerCurrentItem);
        } else {
            __result.set("isPagerCurrentItem", false);
        }
        return __result;
    }

    /**
     * Two args are equal when each key is present in both or in neither and the values match. The
     * presence checks come first, so an absent key is not confused with a key holding null.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchResultListFragmentArgs that = (SearchResultListFragmentArgs) object;
        if (arguments.containsKey("recipes_params") != that.arguments.containsKey("recipes_params")) {
            return false;
        }
        if (getRecipesParams() != null ? !getRecipesParams().equals(that.getRecipesParams()) : that.getRecipesParams() != null) {
            return false;
        }
        if (arguments.containsKey("conditionRecipeType") != that.arguments.containsKey("conditionRecipeType")) {
            return false;
        }
        if (getConditionRecipeType() != null ? !getConditionRecipeType().equals(that.getConditionRecipeType()) : that.getConditionRecipeType() != null) {
            return false;
        }
        if (arguments.containsKey("isPagerCurrentItem") != that.arguments.containsKey("isPagerCurrentItem")) {
            return false;
        }
        if (getIsPagerCurrentItem() != that.getIsPagerCurrentItem()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three values with the 31-multiplier scheme, starting from 1, with null counted
     * as 0 and the flag as 1 or 0. For example, with recipe hash a, type hash b and the flag true,
     * the result is 29792 + 961a + 31b, wrapping on int overflow. Equal args hash equal because
     * equals compares the same three values.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRecipesParams() != null ? getRecipesParams().hashCode() : 0);
        result = 31 * result + (getConditionRecipeType() != null ? getConditionRecipeType().hashCode() : 0);
        result = 31 * result + (getIsPagerCurrentItem() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Formats through the getters, so an absent entry prints as null and an absent flag prints
        // as false.
        return "SearchResultListFragmentArgs{"
                + "recipesParams=" + getRecipesParams()
                + ", conditionRecipeType=" + getConditionRecipeType()
                + ", isPagerCurrentItem=" + getIsPagerCurrentItem()
                + "}";
    }

    /**
     * Builds args in code: the constructor takes the two required values and the setter adds the
     * optional flag. build may be called more than once, and each call copies the current map.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(RecipesParams recipesParams,
                ConditionRecipeType conditionRecipeType) {
            // Each null check runs after the previous put, so a null second argument still throws
            // before any args exist.
            if (recipesParams == null) {
                throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("recipes_params", recipesParams);
            if (conditionRecipeType == null) {
                throw new IllegalArgumentException("Argument \"conditionRecipeType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conditionRecipeType", conditionRecipeType);
        }

        public SearchResultListFragmentArgs build() {
            return new SearchResultListFragmentArgs(arguments);
        }

        /**
         * Returns this so calls can chain before build; if it is never called,
         * getIsPagerCurrentItem reads the flag as false.
         */
        public Builder setIsPagerCurrentItem(boolean isPagerCurrentItem) {
            this.arguments.put("isPagerCurrentItem", isPagerCurrentItem);
            return this;
        }
    }
}

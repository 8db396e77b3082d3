/*
 * Builds the navigation action from the search result screen to the recipe facet screen and stores
 * its four arguments under fixed keys. The static factory passes them to the private constructor,
 * which rejects a null keyword or null params, so every action it creates holds all four keys.
 * getArguments turns the map into a Bundle for the navigator. getActionId names the action's
 * resource, and equals, hashCode and toString cover both the arguments and that id.
 */
package com.lorderel.android.syreren.ui.main.result;

import android.os.Bundle;
import android.os.Parcelable;

import com.lorderel.android.syreren.R;

import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class SearchResultFragmentDirections {
  private SearchResultFragmentDirections() {
  }

  /**
   * The only way to create the action; throws IllegalArgumentException when facetKeyword or
   * recipesParams is null.
   */
  public static ActionSearchResultListFragmentToRecipeFacetFragment actionToRecipeFacetFragment(
      int earlierDestinationId, int facetId, String facetKeyword,
      RecipesParams recipesParams) {
    return new ActionSearchResultListFragmentToRecipeFacetFragment(earlierDestinationId, facetId, facetKeyword, recipesParams);
  }

  public static class ActionSearchResultListFragmentToRecipeFacetFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both ints are stored before the null checks, but a failed check throws out of the
     * constructor, so no partly filled action is ever returned.
     */
    @SuppressWarnings("unchecked")
    private ActionSearchResultListFragmentToRecipeFacetFragment(int earlierDestinationId,
        int facetId, String facetKeyword, RecipesParams recipesParams) {
      this.arguments.put("earlier_destination_id", earlierDestinationId);
      this.arguments.put("facet_id", facetId);
      if (facetKeyword == null) {
        throw new IllegalArgumentException("Argument \"facet_keyword\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facet_keyword", facetKeyword);
      if (recipesParams == null) {
        throw new IllegalArgumentException("Argument \"recipes_params\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipes_params", recipesParams);
    }

    /**
     * Copies only the keys present in the map; because the constructor sets all four, the bundle
     * carries each of them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
        // Chooses putParcelable or putSerializable from the declared class of RecipesParams rather
        // than from the runtime object; a class that is neither would make this method throw.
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

    @Override
    public int getActionId() {
      // Constant resource id that names this action in the navigation graph; it is also part of
      // equals, hashCode and toString.
      return R.id.action_search_result_list_fragment_to_recipe_facet_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getEarlierDestinationId() {
      // Cast and unboxed without a default, which relies on the constructor having stored both int
      // keys.
      return (int) arguments.get("earlier_destination_id");
    }

    @SuppressWarnings("unchecked")
    public int getFacetId() {
      return (int) arguments.get("facet_id");
    }

    @SuppressWarnings("unchecked")
    public String getFacetKeyword() {
      return (String) arguments.get("facet_keyword");
    }

    @SuppressWarnings("unchecked")
    public RecipesParams getRecipesParams() {
      return (RecipesParams) arguments.get("recipes_params");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchResultListFragmentToRecipeFacetFragment that = (ActionSearchResultListFragmentToRecipeFacetFragment) object;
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
      if (getFacetKeyword() != null ? !getFacetKeyword().equals(that.getFacetKeyword()) : that.getFacetKeyword() != null) {
        return false;
      }
      if (arguments.containsKey("recipes_params") != that.arguments.containsKey("recipes_params")) {
        return false;
      }
      if (getRecipesParams() != null ? !getRecipesParams().equals(that.getRecipesParams()) : that.getRecipesParams() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes the four argument values and the action id with the multiply-by-31 scheme; key
     * presence is left out, which agrees with equals because every instance holds all four keys.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getEarlierDestinationId();
      result = 31 * result + getFacetId();
      result = 31 * result + (getFacetKeyword() != null ? getFacetKeyword().hashCode() : 0);
      result = 31 * result + (getRecipesParams() != null ? getRecipesParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchResultListFragmentToRecipeFacetFragment(actionId=" + getActionId() + "){"
          + "earlierDestinationId=" + getEarlierDestinationId()
          + ", facetId=" + getFacetId()
          + ", facetKeyword=" + getFacetKeyword()
          + ", recipesParams=" + getRecipesParams()
          + "}";
    }
  }
}

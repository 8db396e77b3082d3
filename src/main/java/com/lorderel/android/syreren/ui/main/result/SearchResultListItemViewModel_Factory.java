/*
 * Builds SearchResultListItemViewModel instances from four providers. On every call, get asks each
 * provider for a value and casts it to the constructor's parameter type in order: position,
 * recipe, sort, then the ResourceHelper held in factoryProvider. newInstance does the construction
 * and can also be called directly with ready values.
 */
package com.lorderel.android.syreren.ui.main.result;

import com.lorderel.android.data.enums.SearchSort;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;

import app.datetime.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultListItemViewModel_Factory implements Factory {
  private Provider positionProvider;

  private Provider recipeProvider;

  private Provider sortProvider;

  private Provider factoryProvider;

  public SearchResultListItemViewModel_Factory(Provider positionProvider, Provider recipeProvider,
      Provider sortProvider, Provider factoryProvider) {
    this.positionProvider = positionProvider;
    this.recipeProvider = recipeProvider;
    this.sortProvider = sortProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchResultListItemViewModel get() {
    // The position arrives as Integer and is unboxed to int for newInstance, so a null position
    // would throw NullPointerException.
    return newInstance((Integer) positionProvider.get(), (Recipe) recipeProvider.get(), (SearchSort) sortProvider.get(), (ResourceHelper) factoryProvider.get());
  }

  public static SearchResultListItemViewModel newInstance(int position, Recipe recipe,
      SearchSort sort, ResourceHelper resourceHelper) {
    return new SearchResultListItemViewModel(position, recipe, sort, resourceHelper);
  }
}

/*
 * Builds a RecipeAllNutritionsViewModel from a CoroutineDispatcher given by the caller plus four
 * dependencies drawn from providers on every createViewModel call. Unlike SettingViewModel_Factory
 * it implements no Factory interface. RecipeAllNutritionsViewModel_Factory_Impl forwards its
 * create calls here.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import app.data.nutrition.NutritionStandardSelector;

import domain.recipe.RecipeNutritionSelector;

import kotlinx.coroutines.CoroutineDispatcher;

import app.datetime.ErrorChannels;
import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class RecipeAllNutritionsViewModel_Factory {
   /**
    * Supplies the RecipeNutritionSelector, which createViewModel casts before use.
    */
   private Provider nutritionRepositoryProvider;

   private Provider nutritionStandardSelectorProvider;

   private Provider errorChannelsProvider;

   private Provider resourceHelperProvider;

   public RecipeAllNutritionsViewModel_Factory(Provider nutritionRepositoryProvider, Provider nutritionStandardSelectorProvider, Provider errorChannelsProvider, Provider resourceHelperProvider) {
      this.nutritionRepositoryProvider = nutritionRepositoryProvider;
      this.nutritionStandardSelectorProvider = nutritionStandardSelectorProvider;
      this.errorChannelsProvider = errorChannelsProvider;
      this.resourceHelperProvider = resourceHelperProvider;
   }

   public static RecipeAllNutritionsViewModel createInstance(CoroutineDispatcher dispatcher, RecipeNutritionSelector recipeNutritionSelector, NutritionStandardSelector nutritionStandardSelector, ErrorChannels errorChannels, ResourceHelper resourceHelper) {
      return new RecipeAllNutritionsViewModel(dispatcher, recipeNutritionSelector, nutritionStandardSelector, errorChannels, resourceHelper);
   }

   /**
    * The dispatcher is the only per-call input. The four providers are asked in field order on
    * each call, and their values are cast to the constructor's parameter types.
    */
   public RecipeAllNutritionsViewModel createViewModel(CoroutineDispatcher dispatcher) {
      return createInstance(dispatcher, (RecipeNutritionSelector)this.nutritionRepositoryProvider.get(), (NutritionStandardSelector)this.nutritionStandardSelectorProvider.get(), (ErrorChannels)this.errorChannelsProvider.get(), (ResourceHelper)this.resourceHelperProvider.get());
   }
}

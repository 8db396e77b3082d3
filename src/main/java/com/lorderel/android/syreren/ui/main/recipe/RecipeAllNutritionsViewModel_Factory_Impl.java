/*
 * Implements RecipeAllNutritionsViewModel.Factory by forwarding each create call, dispatcher
 * included, to RecipeAllNutritionsViewModel_Factory.createViewModel, which fills the remaining
 * dependencies from its providers.
 */
package com.lorderel.android.syreren.ui.main.recipe;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecipeAllNutritionsViewModel_Factory_Impl implements RecipeAllNutritionsViewModel.Factory {
   private RecipeAllNutritionsViewModel_Factory delegateFactory;

   public RecipeAllNutritionsViewModel_Factory_Impl(RecipeAllNutritionsViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   @Override
   public RecipeAllNutritionsViewModel create(CoroutineDispatcher dispatcher) {
      return this.delegateFactory.createViewModel(dispatcher);
   }
}

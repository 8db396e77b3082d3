/*
 * Builds EditRecipeBookmarkBoxViewModel instances from two Providers, a bookmark box repository
 * and an analytics helper. get reads each provider once per call, casts the results and passes
 * them to newInstance, which can also be called directly with ready objects.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditRecipeBookmarkBoxViewModel_Factory implements Factory {
   private Provider firebaseAnalyticsHelperProvider;
   private Provider recipeBookmarkBoxRepositoryProvider;

   /**
    * The order is repository first, then analytics, matching get; the providers are raw types, so
    * a swap would fail only at the casts in get.
    */
   public EditRecipeBookmarkBoxViewModel_Factory(Provider recipeBookmarkBoxRepositoryProvider, Provider firebaseAnalyticsHelperProvider) {
      this.recipeBookmarkBoxRepositoryProvider = recipeBookmarkBoxRepositoryProvider;
      this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
   }

   public static EditRecipeBookmarkBoxViewModel newInstance(RecipeBookmarkBoxRepository recipeBookmarkBoxRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
      return new EditRecipeBookmarkBoxViewModel(recipeBookmarkBoxRepository, firebaseAnalyticsHelper);
   }

   public EditRecipeBookmarkBoxViewModel get() {
      return newInstance((RecipeBookmarkBoxRepository)this.recipeBookmarkBoxRepositoryProvider.get(), (FirebaseAnalyticsHelper)this.firebaseAnalyticsHelperProvider.get());
   }
}

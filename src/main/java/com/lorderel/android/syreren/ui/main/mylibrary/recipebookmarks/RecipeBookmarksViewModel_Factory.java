package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import app.datetime.m0_2;

import yq.a_2;

/**
 * Builds a fresh view model on every get(). It pulls each dependency from its provider at that
 * moment.
 */
public final class RecipeBookmarksViewModel_Factory implements b_2 {
   private a_2 currentUserRepositoryProvider;
   private a_2 firebaseAnalyticsHelperProvider;
   private a_2 preferencesProvider;
   private a_2 recipeBookmarkBoxRepositoryProvider;
   private a_2 recipeBookmarksRepositoryProvider;
   private a_2 sessionProvider;

   /**
    * The parameter order follows the view model's constructor. This static form builds a view
    * model from values that are already resolved, without any providers.
    */
   public static RecipeBookmarksViewModel newInstance(RecipeBookmarksRepository recipeBookmarksRepository, RecipeBookmarkBoxRepository recipeBookmarkBoxRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper, CurrentUserRepository currentUserRepository, m0_2 session, xk.a_2 preferences) {
      return new RecipeBookmarksViewModel(recipeBookmarksRepository, recipeBookmarkBoxRepository, firebaseAnalyticsHelper, currentUserRepository, session, preferences);
   }

   public RecipeBookmarksViewModel get() {
      // Each provider is queried once per call. A cast fails at run time if a provider yields some
      // other type.
      RecipeBookmarksViewModel viewModel = newInstance((RecipeBookmarksRepository)this.recipeBookmarksRepositoryProvider.get(), (RecipeBookmarkBoxRepository)this.recipeBookmarkBoxRepositoryProvider.get(), (FirebaseAnalyticsHelper)this.firebaseAnalyticsHelperProvider.get(), (CurrentUserRepository)this.currentUserRepositoryProvider.get(), (m0_2)this.sessionProvider.get(), (xk.a_2)this.preferencesProvider.get());
      return viewModel;
   }
}

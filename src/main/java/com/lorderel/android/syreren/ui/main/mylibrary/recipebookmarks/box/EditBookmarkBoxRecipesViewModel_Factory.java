package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import app.datetime.m0_2;

import yq.a_2;

/**
 * Builds a new view model on every get(). The SavedStateHandle is passed first, ahead of the
 * repositories.
 */
public final class EditBookmarkBoxRecipesViewModel_Factory implements b_2 {
   private a_2 currentUserRepositoryProvider;
   private a_2 firebaseAnalyticsHelperProvider;
   private a_2 recipeBookmarkBoxRepositoryProvider;
   private a_2 recipeBookmarksRepositoryProvider;
   private a_2 savedStateHandleProvider;
   private a_2 sessionProvider;

   /**
    * The argument order must match the view model's constructor. This static form needs no
    * providers.
    */
   public static EditBookmarkBoxRecipesViewModel newInstance(SavedStateHandle savedStateHandle, RecipeBookmarksRepository recipeBookmarksRepository, RecipeBookmarkBoxRepository recipeBookmarkBoxRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper, CurrentUserRepository currentUserRepository, m0_2 session) {
      return new EditBookmarkBoxRecipesViewModel(savedStateHandle, recipeBookmarksRepository, recipeBookmarkBoxRepository, firebaseAnalyticsHelper, currentUserRepository, session);
   }

   public EditBookmarkBoxRecipesViewModel get() {
      // Each provider is queried once per call. A wrongly bound provider fails at the cast.
      EditBookmarkBoxRecipesViewModel viewModel = newInstance((SavedStateHandle)this.savedStateHandleProvider.get(), (RecipeBookmarksRepository)this.recipeBookmarksRepositoryProvider.get(), (RecipeBookmarkBoxRepository)this.recipeBookmarkBoxRepositoryProvider.get(), (FirebaseAnalyticsHelper)this.firebaseAnalyticsHelperProvider.get(), (CurrentUserRepository)this.currentUserRepositoryProvider.get(), (m0_2)this.sessionProvider.get());
      return viewModel;
   }
}

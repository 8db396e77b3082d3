/*
 * Builds EditBookmarkBoxRecipesViewModel instances from six Providers. The first supplies a
 * SavedStateHandle, and the rest supply the two repositories, analytics, the current-user
 * repository and a ResourceHelper. The constructor only stores the providers. Each get call reads
 * every provider once, casts the results, and passes them to newInstance in constructor order.
 * newInstance also accepts ready objects, which skips the providers.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class EditBookmarkBoxRecipesViewModel_Factory implements Factory {
   private Provider currentUserRepositoryProvider;
   private Provider firebaseAnalyticsHelperProvider;
   private Provider recipeBookmarkBoxRepositoryProvider;
   private Provider recipeBookmarksRepositoryProvider;
   private Provider savedStateHandleProvider;
   private Provider sessionProvider;

   /**
    * Parameter order must match the order get passes to newInstance; since the providers are raw
    * types, a swap would surface only as a ClassCastException in get.
    */
   public EditBookmarkBoxRecipesViewModel_Factory(Provider savedStateHandleProvider, Provider recipeBookmarksRepositoryProvider, Provider recipeBookmarkBoxRepositoryProvider, Provider firebaseAnalyticsHelperProvider, Provider currentUserRepositoryProvider, Provider sessionProvider) {
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.recipeBookmarksRepositoryProvider = recipeBookmarksRepositoryProvider;
      this.recipeBookmarkBoxRepositoryProvider = recipeBookmarkBoxRepositoryProvider;
      this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
      this.currentUserRepositoryProvider = currentUserRepositoryProvider;
      this.sessionProvider = sessionProvider;
   }

   public static EditBookmarkBoxRecipesViewModel newInstance(SavedStateHandle savedStateHandle, RecipeBookmarksRepository recipeBookmarksRepository, RecipeBookmarkBoxRepository recipeBookmarkBoxRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper, CurrentUserRepository currentUserRepository, ResourceHelper session) {
      return new EditBookmarkBoxRecipesViewModel(savedStateHandle, recipeBookmarksRepository, recipeBookmarkBoxRepository, firebaseAnalyticsHelper, currentUserRepository, session);
   }

   public EditBookmarkBoxRecipesViewModel get() {
      // A fresh SavedStateHandle value is requested on each call, so each view model built here
      // gets whatever handle the provider returns at that moment.
      return newInstance((SavedStateHandle)this.savedStateHandleProvider.get(), (RecipeBookmarksRepository)this.recipeBookmarksRepositoryProvider.get(), (RecipeBookmarkBoxRepository)this.recipeBookmarkBoxRepositoryProvider.get(), (FirebaseAnalyticsHelper)this.firebaseAnalyticsHelperProvider.get(), (CurrentUserRepository)this.currentUserRepositoryProvider.get(), (ResourceHelper)this.sessionProvider.get());
   }
}

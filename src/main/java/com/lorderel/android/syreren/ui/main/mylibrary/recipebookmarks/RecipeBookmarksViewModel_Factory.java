/*
 * Builds RecipeBookmarksViewModel instances from six Providers, one for each constructor argument.
 * The constructor and create only store the providers. Each get call pulls one value from every
 * provider, casts it, and hands the values to newInstance, so whether instances are shared between
 * view models depends on how each provider is scoped. newInstance can also be called directly with
 * ready objects, which skips the providers.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class RecipeBookmarksViewModel_Factory implements Factory {
   private Provider currentUserRepositoryProvider;
   private Provider firebaseAnalyticsHelperProvider;
   private Provider preferencesProvider;
   private Provider recipeBookmarkBoxRepositoryProvider;
   private Provider recipeBookmarksRepositoryProvider;
   private Provider sessionProvider;

   /**
    * Argument order here and in create must match the order get passes to newInstance; the
    * providers are raw types, so swapping two would surface only as a ClassCastException in get.
    */
   public RecipeBookmarksViewModel_Factory(Provider recipeBookmarksRepositoryProvider, Provider recipeBookmarkBoxRepositoryProvider, Provider firebaseAnalyticsHelperProvider, Provider currentUserRepositoryProvider, Provider sessionProvider, Provider preferencesProvider) {
      this.recipeBookmarksRepositoryProvider = recipeBookmarksRepositoryProvider;
      this.recipeBookmarkBoxRepositoryProvider = recipeBookmarkBoxRepositoryProvider;
      this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
      this.currentUserRepositoryProvider = currentUserRepositoryProvider;
      this.sessionProvider = sessionProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public static RecipeBookmarksViewModel_Factory create(Provider recipeBookmarksRepositoryProvider, Provider recipeBookmarkBoxRepositoryProvider, Provider firebaseAnalyticsHelperProvider, Provider currentUserRepositoryProvider, Provider sessionProvider, Provider preferencesProvider) {
      return new RecipeBookmarksViewModel_Factory(recipeBookmarksRepositoryProvider, recipeBookmarkBoxRepositoryProvider, firebaseAnalyticsHelperProvider, currentUserRepositoryProvider, sessionProvider, preferencesProvider);
   }

   /**
    * session is a ResourceHelper and preferences a NewFeaturePromotionManager, and they are passed
    * as the last two constructor arguments in that order.
    */
   public static RecipeBookmarksViewModel newInstance(RecipeBookmarksRepository recipeBookmarksRepository, RecipeBookmarkBoxRepository recipeBookmarkBoxRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper, CurrentUserRepository currentUserRepository, ResourceHelper session, app.promotion.NewFeaturePromotionManager preferences) {
      return new RecipeBookmarksViewModel(recipeBookmarksRepository, recipeBookmarkBoxRepository, firebaseAnalyticsHelper, currentUserRepository, session, preferences);
   }

   /**
    * Each provider is read once per call, so two get calls produce two view models, and each holds
    * whatever its providers returned at that time.
    */
   public RecipeBookmarksViewModel get() {
      return newInstance((RecipeBookmarksRepository)this.recipeBookmarksRepositoryProvider.get(), (RecipeBookmarkBoxRepository)this.recipeBookmarkBoxRepositoryProvider.get(), (FirebaseAnalyticsHelper)this.firebaseAnalyticsHelperProvider.get(), (CurrentUserRepository)this.currentUserRepositoryProvider.get(), (ResourceHelper)this.sessionProvider.get(), (app.promotion.NewFeaturePromotionManager)this.preferencesProvider.get());
   }
}

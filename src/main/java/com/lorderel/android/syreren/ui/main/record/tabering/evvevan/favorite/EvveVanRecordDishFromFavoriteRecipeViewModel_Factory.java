package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite;

import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import app.evvevan.DraftRecipeInserter;

import factory.ViewModelKeyProvider;

import coroutines.AppCoroutineScope;

import provider.InstanceProvider;

/**
 * Builds the recipe view model. Every call to get calls get on all five providers.
 */
public final class EvveVanRecordDishFromFavoriteRecipeViewModel_Factory implements ViewModelKeyProvider {
    private InstanceProvider analyticsHelperProvider;
    private InstanceProvider fourthDependencyProvider;
    private InstanceProvider repositoryProvider;
    private InstanceProvider secondDependencyProvider;
    private InstanceProvider thirdDependencyProvider;

    @Override
    public EvveVanRecordDishFromFavoriteRecipeViewModel get() {
        return newInstance((RecipeBookmarksRepository) this.repositoryProvider.get(), (DraftRecipeInserter) this.secondDependencyProvider.get(), (ResourceHelper) this.thirdDependencyProvider.get(), (AppCoroutineScope) this.fourthDependencyProvider.get(), (FirebaseAnalyticsHelper) this.analyticsHelperProvider.get());
    }

    /**
     * Arguments must follow the view model constructor's order. get passes the providers in
     * exactly this order.
     */
    public static EvveVanRecordDishFromFavoriteRecipeViewModel newInstance(RecipeBookmarksRepository recipeBookmarksRepository, DraftRecipeInserter draftRecipeInserter, ResourceHelper resourceHelper, AppCoroutineScope coroutineScope, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        return new EvveVanRecordDishFromFavoriteRecipeViewModel(recipeBookmarksRepository, draftRecipeInserter, resourceHelper, coroutineScope, firebaseAnalyticsHelper);
    }
}

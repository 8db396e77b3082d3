/*
 * Builds the favorite-recipe view model for Hilt. It follows the same pattern as the menu factory
 * but takes a recipe bookmarks repository and a DraftRecipeInserter. get() pulls one value from
 * each of the five stored providers, casts it and forwards all of them to newInstance, which
 * invokes the constructor.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite;

import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import app.evvevan.DraftRecipeInserter;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

/**
 * Raw Provider fields mean a wrongly bound dependency surfaces only as a ClassCastException inside
 * get().
 */
public final class EvveVanRecordDishFromFavoriteRecipeViewModel_Factory implements Factory {
    private Provider analyticsHelperProvider;
    private Provider fourthDependencyProvider;
    private Provider repositoryProvider;
    private Provider secondDependencyProvider;
    private Provider thirdDependencyProvider;

    /**
     * The second provider must supply a DraftRecipeInserter, the third a ResourceHelper and the
     * fourth a CoroutineScope, in exactly this order.
     */
    public EvveVanRecordDishFromFavoriteRecipeViewModel_Factory(Provider repositoryProvider,
        Provider secondDependencyProvider, Provider thirdDependencyProvider,
        Provider fourthDependencyProvider, Provider analyticsHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.secondDependencyProvider = secondDependencyProvider;
        this.thirdDependencyProvider = thirdDependencyProvider;
        this.fourthDependencyProvider = fourthDependencyProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public EvveVanRecordDishFromFavoriteRecipeViewModel get() {
        // A fresh view model is constructed on every call; nothing is cached in this factory.
        return newInstance((RecipeBookmarksRepository) this.repositoryProvider.get(), (DraftRecipeInserter) this.secondDependencyProvider.get(), (ResourceHelper) this.thirdDependencyProvider.get(), (CoroutineScope) this.fourthDependencyProvider.get(), (FirebaseAnalyticsHelper) this.analyticsHelperProvider.get());
    }

    /**
     * Static entry point that takes the dependencies directly, bypassing the providers.
     */
    public static EvveVanRecordDishFromFavoriteRecipeViewModel newInstance(RecipeBookmarksRepository recipeBookmarksRepository, DraftRecipeInserter draftRecipeInserter, ResourceHelper resourceHelper, CoroutineScope coroutineScope, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        return new EvveVanRecordDishFromFavoriteRecipeViewModel(recipeBookmarksRepository, draftRecipeInserter, resourceHelper, coroutineScope, firebaseAnalyticsHelper);
    }
}

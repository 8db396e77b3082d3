/*
 * Builds the favorite-menu view model for Hilt. The five providers are stored at construction, and
 * each get() pulls one value from every provider, casts each to the matching constructor parameter
 * type and passes them to newInstance. newInstance then calls the view model constructor directly.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.favorite;

import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.datetime.ResourceHelper;

import app.evvevan.BrateRenInserter;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

/**
 * The providers are raw types, so type checking happens only at the casts in get().
 */
public final class EvveVanRecordDishFromFavoriteMenuViewModel_Factory implements Factory {
    private Provider analyticsHelperProvider;
    private Provider fourthDependencyProvider;
    private Provider repositoryProvider;
    private Provider secondDependencyProvider;
    private Provider thirdDependencyProvider;

    /**
     * The argument order must match the casts in get(): the second provider yields a
     * BrateRenInserter, the third a ResourceHelper and the fourth a CoroutineScope.
     */
    public EvveVanRecordDishFromFavoriteMenuViewModel_Factory(Provider repositoryProvider, Provider secondDependencyProvider, Provider thirdDependencyProvider, Provider fourthDependencyProvider, Provider analyticsHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.secondDependencyProvider = secondDependencyProvider;
        this.thirdDependencyProvider = thirdDependencyProvider;
        this.fourthDependencyProvider = fourthDependencyProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public EvveVanRecordDishFromFavoriteMenuViewModel get() {
        // Each call builds a new view model. A provider that returns the wrong type fails here
        // with a ClassCastException.
        return newInstance((MenuBookmarksRepository) this.repositoryProvider.get(), (BrateRenInserter) this.secondDependencyProvider.get(), (ResourceHelper) this.thirdDependencyProvider.get(), (CoroutineScope) this.fourthDependencyProvider.get(), (FirebaseAnalyticsHelper) this.analyticsHelperProvider.get());
    }

    /**
     * Lets callers that already hold the dependencies skip the providers entirely.
     */
    public static EvveVanRecordDishFromFavoriteMenuViewModel newInstance(MenuBookmarksRepository menuBookmarksRepository, BrateRenInserter brateRenInserter, ResourceHelper resourceHelper, CoroutineScope coroutineScope, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
        return new EvveVanRecordDishFromFavoriteMenuViewModel(menuBookmarksRepository, brateRenInserter, resourceHelper, coroutineScope, firebaseAnalyticsHelper);
    }
}

/*
 * Builds the history view model for Hilt from seven providers. Each get() pulls a value from every
 * provider, casts it and calls newInstance, which passes the values to the constructor in order: a
 * recipe fetcher, two inserters, the resource helper, the coroutine scope, analytics, then the
 * menu getter. The provider field names do not follow that order, so read the casts in get(), not
 * the names.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.history;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.menu.api.MenuAccessTimesGetter;

import domain.recipe.RecipeAccessTimesFetcher;

import app.datetime.ResourceHelper;

import app.evvevan.BrateRenInserter;
import app.evvevan.DraftRecipeInserter;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

/**
 * The fields are raw Providers, so a mismatched binding surfaces only as a ClassCastException in
 * get().
 */
public final class EvveVanRecordElneLioViewModel_Factory implements Factory {
    private Provider analyticsHelperProvider;
    private Provider fifthDependencyProvider;
    private Provider fourthDependencyProvider;
    private Provider historyRepositoryProvider;
    private Provider secondDependencyProvider;
    private Provider sixthDependencyProvider;
    private Provider thirdDependencyProvider;

    /**
     * historyRepositoryProvider actually supplies a RecipeAccessTimesFetcher, and
     * sixthDependencyProvider comes last, after the analytics provider, supplying the
     * MenuAccessTimesGetter.
     */
    public EvveVanRecordElneLioViewModel_Factory(Provider historyRepositoryProvider, Provider secondDependencyProvider, Provider thirdDependencyProvider, Provider fourthDependencyProvider, Provider fifthDependencyProvider, Provider analyticsHelperProvider, Provider sixthDependencyProvider) {
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.secondDependencyProvider = secondDependencyProvider;
        this.thirdDependencyProvider = thirdDependencyProvider;
        this.fourthDependencyProvider = fourthDependencyProvider;
        this.fifthDependencyProvider = fifthDependencyProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.sixthDependencyProvider = sixthDependencyProvider;
    }

    @Override
    public EvveVanRecordElneLioViewModel get() {
        // The second provider is cast to DraftRecipeInserter and the third to BrateRenInserter;
        // swapping their bindings breaks this line.
        return newInstance((RecipeAccessTimesFetcher) this.historyRepositoryProvider.get(), (DraftRecipeInserter) this.secondDependencyProvider.get(), (BrateRenInserter) this.thirdDependencyProvider.get(), (ResourceHelper) this.fourthDependencyProvider.get(), (CoroutineScope) this.fifthDependencyProvider.get(), (FirebaseAnalyticsHelper) this.analyticsHelperProvider.get(), (MenuAccessTimesGetter) this.sixthDependencyProvider.get());
    }

    /**
     * Static path that takes the seven dependencies directly and builds a new view model on each
     * call.
     */
    public static EvveVanRecordElneLioViewModel newInstance(RecipeAccessTimesFetcher recipeAccessTimesFetcher, DraftRecipeInserter draftRecipeInserter, BrateRenInserter brateRenInserter, ResourceHelper resourceHelper, CoroutineScope coroutineScope, FirebaseAnalyticsHelper firebaseAnalyticsHelper, MenuAccessTimesGetter menuAccessTimesGetter) {
        return new EvveVanRecordElneLioViewModel(recipeAccessTimesFetcher, draftRecipeInserter, brateRenInserter, resourceHelper, coroutineScope, firebaseAnalyticsHelper, menuAccessTimesGetter);
    }
}

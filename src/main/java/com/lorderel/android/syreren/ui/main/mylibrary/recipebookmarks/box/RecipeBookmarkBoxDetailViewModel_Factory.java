/*
 * Builds RecipeBookmarkBoxDetailViewModel instances for Dagger. The five providers are stored at
 * construction. Each get() call asks every provider for a value and hands the values, in
 * constructor order, to newInstance. newInstance can also be called directly when the dependencies
 * are already at hand.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import app.datetime.ResourceHelper;

import javax.inject.Provider;

public final class RecipeBookmarkBoxDetailViewModel_Factory implements Factory {
    private Provider savedStateHandleProvider;

    private Provider repositoryProvider;

    private Provider analyticsHelperProvider;

    private Provider currentUserRepositoryProvider;

    private Provider resourceHelperProvider;

    /**
     * Providers must be passed in the same order as newInstance's parameters. The fields are raw
     * Provider types, so a wrong order still compiles but fails with a ClassCastException in
     * get().
     */
    public RecipeBookmarkBoxDetailViewModel_Factory(Provider savedStateHandleProvider, Provider repositoryProvider, Provider analyticsHelperProvider, Provider currentUserRepositoryProvider, Provider resourceHelperProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.currentUserRepositoryProvider = currentUserRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    public static RecipeBookmarkBoxDetailViewModel newInstance(SavedStateHandle savedStateHandle, RecipeBookmarkBoxRepository repository, FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository, ResourceHelper resourceHelper) {
        return new RecipeBookmarkBoxDetailViewModel(savedStateHandle, repository, analyticsHelper, currentUserRepository, resourceHelper);
    }

    @Override
    public RecipeBookmarkBoxDetailViewModel get() {
        // Each provider's result is cast to the type of the matching constructor parameter before
        // the view model is built.
        return newInstance((SavedStateHandle)savedStateHandleProvider.get(), (RecipeBookmarkBoxRepository)repositoryProvider.get(), (FirebaseAnalyticsHelper)analyticsHelperProvider.get(), (CurrentUserRepository)currentUserRepositoryProvider.get(), (ResourceHelper)resourceHelperProvider.get());
    }
}

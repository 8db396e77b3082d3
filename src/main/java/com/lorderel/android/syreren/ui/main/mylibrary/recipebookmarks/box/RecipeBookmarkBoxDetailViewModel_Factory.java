package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import androidx.lifecycle.SavedStateHandle;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import lp.b_2;

import app.datetime.m0_2;

import yq.a_2;

/**
 * Each get() call goes through newInstance, so every call returns a new view model.
 */
public final class RecipeBookmarkBoxDetailViewModel_Factory implements b_2 {
    private a_2 savedStateHandleProvider;

    private a_2 repositoryProvider;

    private a_2 analyticsHelperProvider;

    private a_2 currentUserRepositoryProvider;

    private a_2 resourceHelperProvider;

    /**
     * The argument order must match the view model's constructor: SavedStateHandle, repository,
     * analytics helper, current user repository, resourceHelper.
     */
    public static RecipeBookmarkBoxDetailViewModel newInstance(SavedStateHandle savedStateHandle, RecipeBookmarkBoxRepository repository, FirebaseAnalyticsHelper analyticsHelper, CurrentUserRepository currentUserRepository, m0_2 resourceHelper) {
        return new RecipeBookmarkBoxDetailViewModel(savedStateHandle, repository, analyticsHelper, currentUserRepository, resourceHelper);
    }

    @Override
    public RecipeBookmarkBoxDetailViewModel get() {
        return newInstance((SavedStateHandle)savedStateHandleProvider.get(), (RecipeBookmarkBoxRepository)repositoryProvider.get(), (FirebaseAnalyticsHelper)analyticsHelperProvider.get(), (CurrentUserRepository)currentUserRepositoryProvider.get(), (m0_2)resourceHelperProvider.get());
    }
}

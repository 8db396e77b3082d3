/*
 * Sets a RecipeBookmarkBoxDetailFragment's analytics field to the given FirebaseAnalyticsHelper,
 * as a static hook for field injection into that fragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

public final class RecipeBookmarkBoxDetailFragment_MembersInjector {
    public static void injectAnalyticsHelper(RecipeBookmarkBoxDetailFragment instance,
            FirebaseAnalyticsHelper analyticsHelper) {
        instance.analytics = analyticsHelper;
    }
}

/*
 * Implemented by the Hilt component to inject a RecipeBookmarkBoxDetailFragment's fields.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

public interface RecipeBookmarkBoxDetailFragment_GeneratedInjector {
    void injectFragment(RecipeBookmarkBoxDetailFragment recipeBookmarkBoxDetailFragment);
}

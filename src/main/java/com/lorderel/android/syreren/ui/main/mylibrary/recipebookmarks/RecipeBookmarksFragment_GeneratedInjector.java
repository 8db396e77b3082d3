/*
 * Implemented by the Hilt component so the base class can inject RecipeBookmarksFragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks;

public interface RecipeBookmarksFragment_GeneratedInjector {
   void inject(RecipeBookmarksFragment fragment);
}

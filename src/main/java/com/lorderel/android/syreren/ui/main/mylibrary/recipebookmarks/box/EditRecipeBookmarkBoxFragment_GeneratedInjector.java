/*
 * Implemented by the Hilt component so the base class can inject EditRecipeBookmarkBoxFragment.
 */
package com.lorderel.android.syreren.ui.main.mylibrary.recipebookmarks.box;

public interface EditRecipeBookmarkBoxFragment_GeneratedInjector {
   void inject(EditRecipeBookmarkBoxFragment fragment);
}

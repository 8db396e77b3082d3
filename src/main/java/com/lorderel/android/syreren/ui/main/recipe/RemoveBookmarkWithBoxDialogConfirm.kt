/*
 * Runs the confirm callback first, then sets the model's bookmark dialog state to null.
 */
package com.lorderel.android.syreren.ui.main.recipe

suspend fun removeBookmarkWithBoxDialogConfirm(onConfirm: () -> Unit, model: RecipeViewModel) {
    onConfirm()
    model.bookmarkDialogState.value = null
}

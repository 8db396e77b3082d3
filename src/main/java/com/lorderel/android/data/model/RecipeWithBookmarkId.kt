/*
 * Pairs a bookmark id with its recipe, which may be null.
 */
package com.lorderel.android.data.model

data class RecipeWithBookmarkId(
    val id: Int,
    val recipe: RecipeSimple?
)

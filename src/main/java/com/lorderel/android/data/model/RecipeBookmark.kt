package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * A recipe the user bookmarked. isMarked is false once the bookmark has been taken off, until it
 * is put back.
 */
data class RecipeBookmark(
    val id: Int,
    val recipe_id: Int,
    @Json(name = "is_marked") val isMarked: Boolean,
    val recipe: RecipeSimple?
)

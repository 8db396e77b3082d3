package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * One page of the user's recipe bookmark boxes.
 */
data class RecipeBookmarkBoxes(
    val pagination: Pagination,
    @Json(name = "recipe_bookmark_folders") val recipeBookmarkBoxes: List<BookmarkBox.RecipeBookmarkBox>
)

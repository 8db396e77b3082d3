package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * One page of the user's recipe bookmarks.
 */
data class RecipeBookmarksResponse(
    val pagination: Pagination,
    @Json(name = "recipe_bookmarks") val recipeBookmarks: List<RecipeBookmark>,
)

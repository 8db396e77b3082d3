/*
 * Holds one page of bookmarked recipes together with its pagination.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class BookmarkRecipesResponse(
    val pagination: Pagination,
    @Json(name = "recipe_bookmarks") val bookmarkRecipes: List<RecipeWithBookmarkId>,
)

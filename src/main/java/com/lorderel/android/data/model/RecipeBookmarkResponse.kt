package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * The server's answer to a change of one recipe bookmark: the bookmark as it now stands.
 */
data class RecipeBookmarkResponse(
    @Json(name = "recipe_bookmark") val recipeBookmark: RecipeBookmark,
)

package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * The server's answer to a change of one recipe bookmark box: the box as it now stands.
 */
data class RecipeBookmarkBoxResponse(
    @Json(name = "recipe_bookmark_folder") val recipeBookmarkFolder: BookmarkBox.RecipeBookmarkBox
)

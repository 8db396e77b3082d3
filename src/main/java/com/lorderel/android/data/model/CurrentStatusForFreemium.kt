/*
 * Moshi-mapped freemium status: a view flag, plus a monthly recipe count and ID list, kept as
 * independent fields.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class CurrentStatusForFreemium(

    @Json(name = "can_view_recipe")
    val canViewRecipe: Boolean,

    @Json(name = "monthly_recipe_counts")
    val monthlyRecipeCounts: Int,

    @Json(name = "monthly_recipe_ids")
    val monthlyRecipeIds: List<Int>
)

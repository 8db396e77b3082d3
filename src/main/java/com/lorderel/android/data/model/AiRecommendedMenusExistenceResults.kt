/*
 * Wraps the result list; the recipe id lookup returns the first match's exists flag, or false when
 * none matches.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class AiRecommendedMenusExistenceResults(
    @Json(name = "results")
    val results: List<AiRecommendedMenusExistenceResult>
) {
    fun findExistByRecipeId(recipeId: Int) = results.find { it.recipeId == recipeId }?.exists ?: false
}

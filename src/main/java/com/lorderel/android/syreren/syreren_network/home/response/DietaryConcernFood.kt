/*
 * Moshi model of one food in a dietary concern food group. dietaryConcernFoodGroupId links it to
 * its group, and foodArticleId links it to an article.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.squareup.moshi.Json

data class DietaryConcernFood(
    @Json(name = "id") val id: Int,
    @Json(name = "dietary_concern_food_group_id") val dietaryConcernFoodGroupId: Int,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "food_article_id") val foodArticleId: Int,
    @Json(name = "description") val description: String,
    @Json(name = "position") val position: Int
)

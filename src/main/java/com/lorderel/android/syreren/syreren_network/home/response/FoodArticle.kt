/*
 * Moshi model for one food article: its display name, nutrition id, photo URLs, tags, article
 * items and nutrition entries, each bound to a snake_case JSON key.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

/**
 * tags is a single String rather than a list, while foodArticleItems and nutritions are lists;
 * every property is non-null.
 */
data class FoodArticle(

    @Json(name = "display_name")
    val displayName: String,

    @Json(name = "food_nutrition_id")
    val foodNutritionId: Int,

    @Json(name = "photo_urls")
    val photoUrls: PhotoUrls,

    @Json(name = "tags")
    val tags: String,

    @Json(name = "food_article_items")
    val foodArticleItems: List<FoodArticleItem>,

    @Json(name = "nutritions")
    val nutritions: List<Nutrition>

) : KinuPhotoGeometryParameterBuildable

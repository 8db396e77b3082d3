package com.lorderel.android.syreren.home.new_home.ingredients

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItem

/**
 * foodArticleItems and nutritions keep the article's items and nutritions.
 */
data class IngredientDetail(
    val displayName: String,
    val foodNutritionId: Int,
    val photoUrls: PhotoUrls,
    val geometry: KinuPhotoGeometry,
    val tags: String,
    val foodArticleItems: List<FoodArticleItem>,
    val nutritions: List<Nutrition>

)

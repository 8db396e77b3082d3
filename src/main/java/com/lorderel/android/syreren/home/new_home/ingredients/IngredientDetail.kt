package com.lorderel.android.syreren.home.new_home.ingredients

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls

/**
 * foodArticleItems and nutritions are List<*>, so their elements read as Any? and need casting.
 */
data class IngredientDetail(
    val displayName: String,
    val foodNutritionId: Int,
    val photoUrls: PhotoUrls,
    val geometry: KinuPhotoGeometry,
    val tags: String,
    val foodArticleItems: List<*>,
    val nutritions: List<*>

)

package com.lorderel.android.syreren.home.new_home.ingredients

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls

/**
 * ingredients holds the category's RecommendedIngredient entries.
 */
data class RecommendedIngredientCategory(
    val id: Int,
    val name: String,
    val photoUrls: PhotoUrls,
    val geometry: KinuPhotoGeometry,
    val ingredients: List<RecommendedIngredient>
)

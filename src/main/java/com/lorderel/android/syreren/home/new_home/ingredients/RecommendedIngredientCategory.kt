package com.lorderel.android.syreren.home.new_home.ingredients

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls

/**
 * ingredients is List<*>, so its elements read as Any? and must be cast.
 */
data class RecommendedIngredientCategory(
    val id: Int,
    val name: String,
    val photoUrls: PhotoUrls,
    val geometry: KinuPhotoGeometry,
    val ingredients: List<*>
)

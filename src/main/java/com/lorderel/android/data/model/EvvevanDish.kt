package com.lorderel.android.data.model

import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.squareup.moshi.Json

/**
 * Only id and evvevan_id are non-null, so Moshi rejects a dish missing either; every other field
 * may be absent or null.
 */
data class EvvevanDish(
    @Json(name = "dish_id") val dishId: Int?,
    @Json(name = "dish_type") val dishType: EvvevanDishType?,
    @Json(name = "had_ratio") val hadRatio: Float?,
    @Json(name = "id") val id: Int,
    @Json(name = "photo_saved_at") val photoSavedAt: String?,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls?,
    @Json(name = "photo_uuid") val photoUuid: String?,
    @Json(name = "recipe_dish_type_key") val recipeDishTypeKey: String?,
    @Json(name = "evvevan_id") val evvevanId: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "user_weighted_food") val userWeightedFoodDetails: UserWeightedFoodDetails?,
    @Json(name = "user_telletia_menu") val userTelletiaMenu: UserTelletiaMenu?,
)

/*
 * Moshi model of a dietary concern food group. It carries its own foods in dietaryConcernFoods
 * along with its photo URLs, and it implements KinuPhotoGeometryParameterBuildable.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class DietaryConcernFoodGroup(
    @Json(name = "id") val id: Int,
    @Json(name = "dietary_concern_id") val dietaryConcernId: Int,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "description") val description: String,
    @Json(name = "photo_saved_at") val photoSavedAt: String?,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls,
    @Json(name = "position") val position: Int,
    @Json(name = "dietary_concern_foods") val dietaryConcernFoods: List<DietaryConcernFood>
) : KinuPhotoGeometryParameterBuildable

/*
 * Moshi model of one modal entry that maps snake_case JSON keys onto properties. contentType
 * decides which kind of modal it is.
 */
package com.lorderel.android.syreren.syreren_network.common.response

import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json

data class AppModalPresentation(
    @Json(name = "content_type") val contentType: String,
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "force_to_show") val forceToShow: Boolean,
    @Json(name = "id") val id: Int,
    @Json(name = "lead_text") val leadText: String,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls,
    @Json(name = "primary_button_title") val primaryButtonTitle: String,
    @Json(name = "published_at") val publishedAt: String?
) : KinuPhotoGeometryParameterBuildable {

    /**
     * These checks use exact, case-sensitive matching, so at most one of the three is true and
     * "Magazine" matches none of them.
     */
    fun isMagazine(): Boolean = contentType == "magazine"
    fun isSpecificUser(): Boolean = contentType == "specific_user"
    fun isSensei(): Boolean = contentType == "sensei"
}

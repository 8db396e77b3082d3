/*
 * Wraps a parcelable map from size keys to image URLs, giving lookup by key or geometry and
 * parsing the first URL's path for a numeric id and a model name.
 */
package com.lorderel.android.data.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoUrls(val map: Map<String, String>) : Parcelable {

    val m: String? = map["m"]

    /**
     * The map key is the geometry's parameterString.
     */
    operator fun get(geometry: KinuPhotoGeometry): String? = map[geometry.parameterString]

    val id: Int
        get() {
            val uri = map.entries.firstOrNull()?.value ?: ""
            // The id is the fourth path segment with its image extension stripped
            val segment = Uri.parse(uri).pathSegments.getOrNull(3)
            // A missing segment becomes an empty string, so toInt throws NumberFormatException.
            return Regex("\\.[jpg|jpeg|png|gif](.*)").replace(segment ?: "", "").toInt()
        }

    val modelName: String?
        get() {
            val uri = map.entries.firstOrNull()?.value ?: ""
            // Like id, reads only the first entry's URL; null when the path is too short.
            return Uri.parse(uri).pathSegments.getOrNull(1)
        }

    fun toUri(): Map<String, Uri> = map.mapValues { Uri.parse(it.value) }

    val isBlank get() = map.isEmpty()
    val isPresent get() = !isBlank
}

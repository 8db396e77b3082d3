/*
 * Holds one recipe step as parsed from JSON, with @Parcelize generating its Parcel code. The class
 * is open, so equals and hashCode are written by hand over the same five fields to keep them
 * consistent.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
open class Step(
    @Json(name = "position")
    open val position: Int,
    @Json(name = "content")
    open val content: String?,
    @Json(name = "note")
    open val note: String?,
    @Json(name = "photo_urls")
    open val photoUrls: PhotoUrls,
    @Json(name = "note_author_photo_urls")
    open val noteAuthorPhotoUrls: PhotoUrls?
): Parcelable, KinuPhotoGeometryParameterBuildable {
    @Suppress("KotlinConstantConditions")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain Step, even when
        // every field matches.
        if (javaClass != other?.javaClass) return false

        other as Step

        if (position != other.position) return false
        if (content != other.content) return false
        if (note != other.note) return false
        if (photoUrls != other.photoUrls) return false
        if (noteAuthorPhotoUrls != other.noteAuthorPhotoUrls) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, and null fields count as 0, so equal steps
        // give equal hashes.
        var result = position
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + photoUrls.hashCode()
        result = 31 * result + (noteAuthorPhotoUrls?.hashCode() ?: 0)
        return result
    }
}

/*
 * Carries one theme's text, id and photo URLs, parsed from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class Theme(
    val description: String,
    val id: Int,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls,
    val tagline: String?,
    val title: String
) : Parcelable, KinuPhotoGeometryParameterBuildable {

    /**
     * The write order here must match the reads in Creator.createFromParcel, and tagline is the
     * only string written here that may be null.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(description)
        out.writeInt(id)
        photoUrls.writeToParcel(out, i)
        out.writeString(tagline)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Theme> =
            Creator()
    }

    class Creator : Parcelable.Creator<Theme> {
        /**
         * The !! on description and title throws if a null was written, and photo URLs are read
         * back through their own CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): Theme {
            return Theme(
                parcel.readString()!!,
                parcel.readInt(),
                parcelableCreator<PhotoUrls>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(i: Int): Array<Theme?> {
            return arrayOfNulls(i)
        }
    }
}

/*
 * Represents a stored photo entry with its URLs, gender and position, passed between Android
 * components through a hand-written Parcelable.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SecureDravaZoIcon(
    val created_at: String,
    val gender: String,
    val id: Int,
    val photo_saved_at: String,
    val photo_urls: PhotoUrls,
    val position: Int,
    val updated_at: String
) : KinuPhotoGeometryParameterBuildable, Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them in that exact
     * sequence, so adding or moving a field means changing both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(created_at)
        out.writeString(gender)
        out.writeInt(id)
        out.writeString(photo_saved_at)
        // PhotoUrls is written inline with no type header, which is why the reader calls its
        // creator directly.
        photo_urls.writeToParcel(out, flags)
        out.writeInt(position)
        out.writeString(updated_at)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SecureDravaZoIcon> {
        /**
         * Each !! throws if a string slot comes back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            SecureDravaZoIcon(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<PhotoUrls>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<SecureDravaZoIcon?>(size)
    }
}

/*
 * Pairs an id and a gender with PhotoUrls and parcels them by hand: writeToParcel emits the fields
 * in a fixed order, and CREATOR reads them back in that same order.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class Icon(
        @Json(name = "id") val id: Int,
        @Json(name = "gender") val gender: String,
        @Json(name = "photo_urls") val photoUrls: PhotoUrls
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(gender)
        // PhotoUrls writes its own fields inline, with no class name ahead of them, so
        // createFromParcel reads them back with the PhotoUrls creator directly.
        photoUrls.writeToParcel(out, flags)
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(parcel.readInt(), parcel.readString()!!, parcelableCreator<PhotoUrls>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }
}

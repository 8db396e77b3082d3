/*
 * Holds one allergen entry mapped from JSON through Moshi key names, and lets it pass between
 * Android components as a Parcelable. writeToParcel writes id, name, display name, then the nested
 * photo URLs, and Creator reads them back in that same order, so a change to either side must be
 * mirrored in the other.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class FoodAllergens (
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(displayName)
        photoUrls.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FoodAllergens> {
        /**
         * Reads each value in the order writeToParcel wrote it; PhotoUrls is rebuilt from the
         * parcel's current position.
         */
        override fun createFromParcel(parcel: Parcel): FoodAllergens {
            return FoodAllergens(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<PhotoUrls>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FoodAllergens?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FoodAllergens> = Creator()
    }
}

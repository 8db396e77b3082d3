/*
 * Holds one recipe photo and flattens it into an Android Parcel so it can pass between components.
 * writeToParcel and CREATOR must handle the six fields in the same order, with the nested
 * PhotoUrls written and read inline in the fourth slot.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RecipePhoto(
    val created_at: String,
    val id: Int,
    val photo_saved_at: String,
    val photo_urls: PhotoUrls,
    val position: Int,
    val updated_at: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(created_at)
        out.writeInt(id)
        out.writeString(photo_saved_at)
        // No presence marker is written for photo_urls, so the reader must always rebuild it at
        // exactly this position.
        photo_urls.writeToParcel(out, flags)
        out.writeInt(position)
        out.writeString(updated_at)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipePhoto> = object : Parcelable.Creator<RecipePhoto> {
            override fun createFromParcel(parcel: Parcel): RecipePhoto {
                return RecipePhoto(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcelableCreator<PhotoUrls>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RecipePhoto?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a meal-record photo's optional ids and a map of keyed image URIs, and moves it through
 * Android Parcels. writeToParcel and the Parcel constructor must keep the same field order: each
 * nullable field gets a 1/0 presence flag, and the map writes its size and then key/URI pairs. The
 * companion doubles as the Parcelable CREATOR and builds empty instances or single-URI ones under
 * the key "m".
 */
package com.lorderel.android.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class MutableAimShashokuMealRecordPhoto(
    var id: Int?,
    var mealRecordId: Int?,
    var fileUris: Map<String, Uri>?
) : Parcelable {
    /**
     * Reads in writeToParcel's order; a 0 flag means null and reads nothing more, so any order
     * mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
            LinkedHashMap<String, Uri>(size).also { map ->
                repeat(size) {
                    map[parcel.readString()!!] =
                        parcel.readParcelable<Uri>(MutableAimShashokuMealRecordPhoto::class.java.classLoader)!!
                }
            }
        }
    )

    /**
     * The Parcel constructor fills a LinkedHashMap in written order, so the first entry stays
     * first after a round trip.
     */
    val photo: Uri?
        get() = fileUris?.entries?.firstOrNull()?.value

    /**
     * A missing key falls back to the first photo, but a null map gives null; e.g. key "s" on a
     * map holding only "m" yields the "m" URI.
     */
    fun getPhotoByKey(key: String): Uri? =
        fileUris?.let { it[key] ?: photo }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        mealRecordId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        fileUris?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)

            it.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeParcelable(v, flag)
            }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MutableAimShashokuMealRecordPhoto> {
        override fun createFromParcel(parcel: Parcel): MutableAimShashokuMealRecordPhoto {
            return MutableAimShashokuMealRecordPhoto(parcel)
        }

        override fun newArray(size: Int): Array<MutableAimShashokuMealRecordPhoto?> {
            return arrayOfNulls(size)
        }

        fun createEmpty(): MutableAimShashokuMealRecordPhoto =
            MutableAimShashokuMealRecordPhoto(null, null, null)

        fun createFromFile(file: File): MutableAimShashokuMealRecordPhoto =
            MutableAimShashokuMealRecordPhoto(null, null, mapOf("m" to Uri.fromFile(file)))

        fun createFromUri(uri: Uri): MutableAimShashokuMealRecordPhoto =
            MutableAimShashokuMealRecordPhoto(null, null, mapOf("m" to uri))
    }
}

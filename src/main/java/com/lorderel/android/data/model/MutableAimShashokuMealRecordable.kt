/*
 * Holds an editable meal record, made of an optional id, timestamp string, comment and photos, and
 * parcels it with each photo's own parcel format nested inline. The id uses a 1/0 presence flag
 * and the strings are written directly. The photo list is written as a count followed by each
 * photo, which the Parcel constructor reads back in the same order through the photo CREATOR.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.soywiz.klock.DateFormat
import app.datetime.nowInFormat

data class MutableAimShashokuMealRecordable(
    var id: Int?,
    var recordedAt: String?,
    var comment: String?,
    var mealRecordPhotos: List<MutableAimShashokuMealRecordPhoto>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<MutableAimShashokuMealRecordPhoto>(size).also { result ->
                repeat(size) {
                    result += MutableAimShashokuMealRecordPhoto.createFromParcel(parcel)
                }
            }
        }
    )

    /**
     * Lists only photos that have ids and skips those with a null id; e.g. ids [3, null, 7] give
     * [3, 7].
     */
    val photoIds: Array<Int>
        get() = mealRecordPhotos.map { it.id }.filterNotNull().toTypedArray()

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // For a non-null id, the also block writes the flag 1 before the outer call writes the id;
        // a null id writes only 0.
        dest.writeInt(id?.also { dest.writeInt(1) } ?: 0)
        dest.writeString(recordedAt)
        dest.writeString(comment)
        dest.writeInt(mealRecordPhotos.size)
        mealRecordPhotos.forEach {
            it.writeToParcel(dest, flag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MutableAimShashokuMealRecordable> {
        override fun createFromParcel(parcel: Parcel): MutableAimShashokuMealRecordable {
            return MutableAimShashokuMealRecordable(parcel)
        }

        override fun newArray(size: Int): Array<MutableAimShashokuMealRecordable?> {
            return arrayOfNulls(size)
        }

        /**
         * Starts a record with no id, a minute-precision timestamp from nowInFormat, an empty
         * comment and no photos.
         */
        fun createNow(): MutableAimShashokuMealRecordable =
            MutableAimShashokuMealRecordable(
                null,
                DateFormat("YYYY-MM-dd HH:mm").nowInFormat(),
                "",
                mutableListOf()
            )
    }
}

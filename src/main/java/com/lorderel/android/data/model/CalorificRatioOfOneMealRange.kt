/*
 * Makes a max and min pair of doubles Parcelable by hand: max is written first, then min, and the
 * creator reads them back in that same order into the constructor, so both sides must keep
 * matching orders.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CalorificRatioOfOneMealRange(
    val max: Double,
    val min: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(max)
        parcel.writeDouble(min)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalorificRatioOfOneMealRange> {
            override fun createFromParcel(parcel: Parcel): CalorificRatioOfOneMealRange =
                CalorificRatioOfOneMealRange(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<CalorificRatioOfOneMealRange?> =
                arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable max and min bounds, used both to test a value and to clamp it.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AcceptableTargetRange(
    val max: Float,
    val min: Float
): Parcelable {
    fun inRange(v: Float): Boolean {
        // The bounds are rounded to whole numbers first, so with min 1.4 and max 2.6 the check
        // spans 1 to 3 and 2.8 passes.
        val outMin = String.format("%.0f", min).toInt()
        val outMax = String.format("%.0f", max).toInt()
        return v >= outMin && v <= outMax
    }

    /**
     * Clamps against the raw float bounds, unlike inRange: 0.5 with min 1.4 becomes 1.4.
     */
    fun round(v: Float) = when {
        v < min -> min
        max < v -> max
        else -> v
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AcceptableTargetRange> {
            // Reads max then min, matching the write order below; swapping either side would
            // invert the range.
            override fun createFromParcel(parcel: Parcel) =
                AcceptableTargetRange(
                    parcel.readFloat(),
                    parcel.readFloat()
                )

            override fun newArray(size: Int) = arrayOfNulls<AcceptableTargetRange>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, f: Int) = dest.run {
        writeFloat(max)
        writeFloat(min)
    }
}

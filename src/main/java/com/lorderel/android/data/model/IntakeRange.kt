/*
 * Holds an optional minimum and maximum and tests whether a value falls between them. Each bound
 * is parceled as a presence flag, followed by the float when the bound is present.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class IntakeRange(val min: Float?,
                       val max: Float?): Parcelable {

    /**
     * Missing bounds become infinities and both ends are inclusive, so min null and max 2000
     * accepts 2000 and any lower value.
     */
    fun inRange(value: Float): Boolean {
        return value in (min ?: Float.NEGATIVE_INFINITY)..(max ?: Float.POSITIVE_INFINITY)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        min.let { minVal ->
            when (minVal) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeFloat(minVal)
                }
            }
        }
        max.let { maxVal ->
            when (maxVal) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeFloat(maxVal)
                }
            }
        }
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<IntakeRange> {

        /**
         * Reads min and then max, each as a flag where 0 means null and anything else means a
         * float follows. This matches the order used by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): IntakeRange {
            return IntakeRange(parcel.readInt().let { int ->
                when (int) {
                    0 -> null
                    else -> parcel.readFloat()
                }
            }, parcel.readInt().let { int ->
                when (int) {
                    0 -> null
                    else -> parcel.readFloat()
                }
            })
        }

        override fun newArray(size: Int): Array<IntakeRange?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Monthly diet rates, passed through a Parcel by constant name.
 */
package com.lorderel.android.data.enums

import android.os.Parcel
import android.os.Parcelable

enum class DietPerMonth(val perMonth: Float) : Parcelable {
    LOW(1.0f),
    MIDDLE(1.5f),
    HIGH(2.0f);

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DietPerMonth> {
            // Reads the name that writeToParcel wrote; a null string fails on !!, and an unknown
            // name fails in valueOf.
            override fun createFromParcel(parcel: Parcel): DietPerMonth = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<DietPerMonth?> = arrayOfNulls(size)
        }

        fun fromValue(perMonth: Float): DietPerMonth {
            // Exact float match: 1.5f gives MIDDLE, while 1.49f throws NoSuchElementException.
            return values().first { it.perMonth == perMonth }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}

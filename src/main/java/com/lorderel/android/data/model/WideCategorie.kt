/*
 * Carries a category's name and key and lets them pass through a Parcel. The writer and the
 * reading constructor must keep the same field order.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WideCategorie(
    val name: String,
    val key: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WideCategorie> {
            override fun createFromParcel(source: Parcel) = WideCategorie(source)

            override fun newArray(size: Int) = arrayOfNulls<WideCategorie>(size)
        }
    }

    /**
     * Reads name, then key. It throws if either string read back is null.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readString()!!,
        parcelIn.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(key)
    }
}

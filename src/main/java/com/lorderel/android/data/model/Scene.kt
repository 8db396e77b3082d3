/*
 * Carries a name and a key between Android components through a hand-written Parcelable.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Scene(val name: String, val key: String) : Parcelable {

    /**
     * Writes name then key; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(key)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Scene> {
        /**
         * Each !! throws if the parcel yields a null string for a field.
         */
        override fun createFromParcel(parcel: Parcel) =
            Scene(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Scene?>(size)
    }
}

/*
 * Holds an allergen's name and key as an immutable value that Android can write into a Parcel and
 * rebuild from one.
 */
package model.items

import android.os.Parcel
import android.os.Parcelable

/**
 * An allergen with its name and key
 */
data class Allergen(
    val name: String,
    val key: String
) : Parcelable {

    /**
     * Reads name then key, the same order writeToParcel writes them; a null string from the parcel
     * throws.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        key = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Allergen> {
        override fun createFromParcel(parcel: Parcel): Allergen {
            return Allergen(parcel)
        }

        override fun newArray(size: Int): Array<Allergen?> {
            return arrayOfNulls(size)
        }
    }
}

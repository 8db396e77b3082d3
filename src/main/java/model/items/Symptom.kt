/*
 * Holds a symptom's key, title and description and lets Android parcel it. The private constructor
 * reads the three strings in the order writeToParcel writes them. createOrNull builds a Symptom
 * only when all three values are present.
 */
package model.items

import android.os.Parcel
import android.os.Parcelable

/**
 * A symptom consists of a key, title and description
 */
data class Symptom(
        val key: String,
        val title: String,
        val description: String
) : Parcelable {

    /**
     * Reading order must match writeToParcel exactly; a null string from the parcel throws.
     */
    private constructor(parcel: Parcel) : this(
            key = parcel.readString()!!,
            title = parcel.readString()!!,
            description = parcel.readString()!!
    )

    companion object {
        // @JvmField makes CREATOR a plain static field, which Android needs in order to unparcel
        // the class.
        @JvmField
        val CREATOR: Parcelable.Creator<Symptom> = object : Parcelable.Creator<Symptom> {
            override fun createFromParcel(parcel: Parcel): Symptom {
                return Symptom(parcel)
            }

            override fun newArray(size: Int): Array<Symptom?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Create a new symptom, or null if any of the values is null
         */
        fun createOrNull(key: String?, title: String?, description: String?): Symptom? {
            // For example, a null title returns null rather than a Symptom with missing text.
            return if (key != null && title != null && description != null) {
                Symptom(key = key, title = title, description = description)
            } else {
                null
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Recipe tag that can be passed through Android Parcels. The parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, and CREATOR rebuilds instances from that stream.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.lorderel.android.data.enums.StandardRecipeTagForSuggestion

data class StandardRecipeTag(
    val id: Int,
    val tag_type: String,
    val name: String,
    val key: String?,
    val display_name: String?,
    val conditions: String?,
    val tag_group_id: Int,
    val created_at: String,
    val updated_at: String,
) : Parcelable {
    /**
     * The read order must match writeToParcel. The !! reads throw NullPointerException if
     * tag_type, name, created_at or updated_at was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Decided by id alone through StandardRecipeTagForSuggestion.
     */
    fun isBabyFood(): Boolean {
        return StandardRecipeTagForSuggestion.isBabyFood(id)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(tag_type)
        out.writeString(name)
        out.writeString(key)
        out.writeString(display_name)
        out.writeString(conditions)
        out.writeInt(tag_group_id)
        out.writeString(created_at)
        out.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StandardRecipeTag> {
        override fun createFromParcel(parcel: Parcel): StandardRecipeTag {
            return StandardRecipeTag(parcel)
        }

        /**
         * Returns a typed array whose slots all start null.
         */
        override fun newArray(size: Int): Array<StandardRecipeTag?> {
            return arrayOfNulls(size)
        }
    }
}

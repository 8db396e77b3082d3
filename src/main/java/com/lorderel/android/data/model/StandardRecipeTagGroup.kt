/*
 * Models a recipe tag group and its tags, and writes and reads them through an Android Parcel by
 * hand. writeToParcel writes the scalar fields in a fixed order, then the tag count, then each
 * tag. Creator reads them back in that same order, so any field added or moved must change both
 * sides together.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class StandardRecipeTagGroup(
    val id: Int,
    val name: String,
    val multiple: Boolean,
    val created_at: String,
    val updated_at: String,
    val standard_recipe_tags: List<StandardRecipeTag>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as "not
        // zero".
        dest.writeInt(if (multiple) 1 else 0)
        dest.writeString(created_at)
        dest.writeString(updated_at)
        dest.writeInt(standard_recipe_tags.size)
        standard_recipe_tags.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator: Parcelable.Creator<StandardRecipeTagGroup> {
        override fun createFromParcel(source: Parcel): StandardRecipeTagGroup {
            return StandardRecipeTagGroup(
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                (1..source.readInt())
                    .map { StandardRecipeTag.CREATOR.createFromParcel(source) }
            )
        }

        override fun newArray(size: Int): Array<StandardRecipeTagGroup?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardRecipeTagGroup> = Creator()
    }
}

/*
 * Holds the recipe indices that Moshi parses and makes them Parcelable by hand: writeToParcel
 * writes a count and then each item, and Creator reads them back in that same order.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.model.BasicRecipeIndex
import com.squareup.moshi.Json

data class BasicRecipeIndices(
    @Json(name = "basic_recipe_indices") val basicRecipeIndices: List<BasicRecipeIndex>
) : Parcelable {
    /**
     * Keeps only the items whose isMainDish() returns true, in their original order.
     */
    fun getMainDishItems() = basicRecipeIndices.filter { it.isMainDish() }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many items to read. For example,
        // 3 is written, then three parcelables.
        out.writeInt(basicRecipeIndices.size)

        basicRecipeIndices.forEach { item ->
            out.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BasicRecipeIndices> {
        // Null entries are kept as read, without a check.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BasicRecipeIndices {
            return BasicRecipeIndices(
                (0 until parcel.readInt())
                    .map {
                        parcel.readParcelable<BasicRecipeIndex>(BasicRecipeIndices::class.java.classLoader)
                    } as List<BasicRecipeIndex>)
        }

        override fun newArray(size: Int): Array<BasicRecipeIndices?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BasicRecipeIndices> = Creator()
    }
}

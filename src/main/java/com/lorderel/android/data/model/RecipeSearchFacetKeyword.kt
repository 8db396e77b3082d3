/*
 * Stores one keyword attached to a search facet, mapped from JSON by Moshi and parcelable so it
 * can be nested inside a RecipeSearchFacet parcel.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RecipeSearchFacetKeyword(
    @Json(name = "id") val id: Int,
    @Json(name = "keyword") val keyword: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four fields are written in a fixed order that createFromParcel reads back one for one.
     * Changing either side alone shifts every later read, including the facet fields that follow
     * in an enclosing parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(keyword)
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeSearchFacetKeyword> = object : Parcelable.Creator<RecipeSearchFacetKeyword> {
            override fun createFromParcel(`in`: Parcel): RecipeSearchFacetKeyword {
                return RecipeSearchFacetKeyword(`in`.readInt(), `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<RecipeSearchFacetKeyword?> {
                return arrayOfNulls(size)
            }
        }
    }
}

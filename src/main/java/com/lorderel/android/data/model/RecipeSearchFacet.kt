/*
 * Represents a search facet decoded by Moshi from snake_case JSON keys, which can turn itself into
 * a search keyword and be passed through a Parcel. writeToParcel and CREATOR mirror each other
 * field by field. The nested keyword and photo URLs are embedded inline, so their own writers and
 * readers set the layout inside this parcel.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class RecipeSearchFacet(
    @Json(name = "id") val id: Int,
    @Json(name = "facet_type_id") val facetTypeId: Int,
    @Json(name = "name") val name: String,
    @Json(name = "recipe_search_facet_keyword") val recipeSearchFacetKeyword: RecipeSearchFacetKeyword,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls
) : Parcelable {
    fun toKeyword(joinQueryString: String): String {
        return String.format("%s %s", joinQueryString.replace("　", " "), name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(facetTypeId)
        out.writeString(name)
        recipeSearchFacetKeyword.writeToParcel(out, flags)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        photoUrls.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeSearchFacet> = object : Parcelable.Creator<RecipeSearchFacet> {
            // Reads fields back in the exact order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): RecipeSearchFacet {
                return RecipeSearchFacet(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    RecipeSearchFacetKeyword.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<PhotoUrls>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RecipeSearchFacet?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a recipe summary and converts it to an Android Parcel and back. writeToParcel writes the
 * fields in a fixed order, putting each list's size before its elements. The Parcel constructor
 * reads them back in that same order. CREATOR is the entry point Android uses to rebuild the
 * object.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.enums.RecipeTagGroupType
import kotlinx.parcelize.parcelableCreator

data class RecipeSimple(
    val id: Int,
    val is_basic: Boolean,
    override val nutritions: List<Nutrition>,
    val photo_urls: PhotoUrls,
    val recipe_bookmarks_count: Int,
    val servings: Int,
    val standard_recipe_tag_groups: List<StandardRecipeTagGroup>,
    val title: String
) : Parcelable, NutritionalInformationProvider {
    /**
     * Reads must follow writeToParcel's order exactly, because swapping any two reads shifts every
     * later value. The Boolean comes back as "int is nonzero".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        List(parcel.readInt()) { parcelableCreator<Nutrition>().createFromParcel(parcel) },
        parcelableCreator<PhotoUrls>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        List(parcel.readInt()) { StandardRecipeTagGroup.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    /**
     * Returns the tags of the first group whose id equals the given type's id. If no group
     * matches, it returns null rather than an empty list.
     */
    fun getStandardRecipeTags(standardRecipeTagGroupId: RecipeTagGroupType): List<StandardRecipeTag>? {
        val standardRecipeTagGroup = standard_recipe_tag_groups.find {
            it.id == standardRecipeTagGroupId.id
        }

        return standardRecipeTagGroup?.standard_recipe_tags
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (is_basic) 1 else 0)
        // This count tells the constructor how many elements to read back. For example, a 3 is
        // followed by three Nutrition entries.
        parcel.writeInt(nutritions.size)
        nutritions.forEach { it.writeToParcel(parcel, flags) }
        photo_urls.writeToParcel(parcel, flags)
        parcel.writeInt(recipe_bookmarks_count)
        parcel.writeInt(servings)
        parcel.writeInt(standard_recipe_tag_groups.size)
        standard_recipe_tag_groups.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecipeSimple> {
        override fun createFromParcel(parcel: Parcel): RecipeSimple {
            return RecipeSimple(parcel)
        }

        override fun newArray(size: Int): Array<RecipeSimple?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeSimple> = Creator()
    }
}

/*
 * SimpleRecipe holds a recipe record that Moshi maps from JSON, with photoUrls bound to the key
 * "photo_urls", and it can travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle fields in the same order. Each nullable Int goes as a 0/1 presence flag,
 * then the value, and the nutrition list is preceded by its size. CREATOR rebuilds instances
 * through that constructor, and getNutritions picks entries out of nutritions by NutrientType.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.lorderel.android.data.enums.NutrientType
import kotlinx.parcelize.parcelableCreator

data class SimpleRecipe(
    val assigned_user_id: Int?,
    val author_name: String?,
    val consultant_comment: String?,
    val created_at: String,
    val episode: String?,
    val handy_servings: Int?,
    val id: Int,
    val is_basic: Boolean,
    val keywords: String?,
    val nutritionist_id: Int?,
    override val nutritions: List<Nutrition>,
    val outline: String?,
    val photo_saved_at: String?,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls,
    val recipe_id: Int?,
    val recipe_type: Int?,
    val servings: Int,
    val short_introduction: String?,
    val stored_servings: Int,
    val title: String,
    val updated_at: String,
) : Parcelable, KinuPhotoGeometryParameterBuildable, NutritionalInformationProvider {
    /**
     * @param nutritionKeys 抜き出したい栄養素
     * @return 指定した栄養素
     */
    fun getNutritions(nutritionKeys: List<NutrientType>): List<Nutrition> {
        // Keeps a nutrition when its name equals the enum constant name of any requested key;
        // results follow the order of nutritions, and an empty key list gives an empty result.
        return nutritions.filter {
            nutritionKeys.any { key ->
                key.name == it.name
            }
        }
    }

    /**
     * Reads values in the order writeToParcel writes them; one mismatch shifts every later value.
     * A 0 flag yields null, otherwise the next Int is the value. Strings read with !! throw if
     * null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        mutableListOf<Nutrition>().apply {
            // The count comes first; each Nutrition is then rebuilt by its own creator.
            repeat(parcel.readInt()) {
                add(parcelableCreator<Nutrition>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcelableCreator<PhotoUrls>().createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null writes only 0; a value such as 42 writes 1, then 42.
        if (assigned_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(assigned_user_id)
        }
        parcel.writeString(author_name)
        parcel.writeString(consultant_comment)
        parcel.writeString(created_at)
        parcel.writeString(episode)
        if (handy_servings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(handy_servings)
        }
        parcel.writeInt(id)
        // The constructor reads any nonzero Int back as true.
        parcel.writeInt(if (is_basic) 1 else 0)
        parcel.writeString(keywords)
        if (nutritionist_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nutritionist_id)
        }
        // The size lets the constructor know how many entries to read; an empty list writes just
        // 0.
        parcel.writeInt(nutritions.size)
        nutritions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(outline)
        parcel.writeString(photo_saved_at)
        // Written without a null flag, so the constructor always reads a PhotoUrls at this
        // position.
        photoUrls.writeToParcel(parcel, flags)
        if (recipe_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recipe_id)
        }
        if (recipe_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recipe_type)
        }
        parcel.writeInt(servings)
        parcel.writeString(short_introduction)
        parcel.writeInt(stored_servings)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a companion named CREATOR on Parcelable classes; newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SimpleRecipe> {
        override fun createFromParcel(parcel: Parcel): SimpleRecipe {
            return SimpleRecipe(parcel)
        }

        override fun newArray(size: Int): Array<SimpleRecipe?> {
            return arrayOfNulls(size)
        }
    }
}

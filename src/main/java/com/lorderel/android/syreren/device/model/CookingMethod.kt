/*
 * Cooking-method model with a key, a display name and a syrerenFont value. The companion object
 * holds a fixed list of twelve methods and can look one up by key. Parcelable is written by hand:
 * writeToParcel writes the three strings in a set order, and CREATOR reads them back in that same
 * order, so the two must always change together.
 */
package com.lorderel.android.syreren.device.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CookingMethod(
    val key: String,
    val name: String,
    val syrerenFont: String
): Parcelable {
    companion object {
        /**
         * Builds a new list on every call, so each findByKey call rebuilds it too. All twelve keys
         * here are distinct, so a key match is unambiguous.
         */
        fun getAll() = listOf(
            CookingMethod(key = "just_to_mix", name = "混ぜるだけ", syrerenFont = "mixOnly"),
            CookingMethod(key = "just_to_cut_and_fry", name = "切って焼くだけ", syrerenFont = "cutFry"),
            CookingMethod(key = "just_to_simmer", name = "煮るだけ", syrerenFont = "stewOnly"),
            CookingMethod(key = "microwave_alone", name = "電子レンジだけ", syrerenFont = "microwaveOnly"),
            CookingMethod(key = "oven_toaster_alone", name = "オーブントースターだけ", syrerenFont = "oventoastOnly"),
            CookingMethod(key = "pan_alone", name = "フライパンひとつ", syrerenFont = "panOnly"),
            CookingMethod(key = "pot_alone", name = "鍋ひとつ", syrerenFont = "potOnly"),
            CookingMethod(key = "no_knife_needed", name = "包丁いらず", syrerenFont = "withoutKnife"),
            CookingMethod(key = "no_force_needed", name = "力がいらない料理", syrerenFont = "powerLess"),
            CookingMethod(key = "with_house_hold_ingredients", name = "常備食材で", syrerenFont = "easyIngredient"),
            CookingMethod(key = "preserved_food_as_primary_ingredient", name = "缶詰で", syrerenFont = "canOnly"),
            CookingMethod(key = "main_ingredients_alone", name = "食材１品で", syrerenFont = "oneIngredient"),
        )

        /**
         * Returns the first entry whose key equals the argument exactly, or null if none matches.
         * For example, findByKey("pot_alone") returns the 鍋ひとつ entry.
         */
        fun findByKey(key: String) = getAll().find { it.key == key }

        @JvmField
        val CREATOR: Parcelable.Creator<CookingMethod> = object : Parcelable.Creator<CookingMethod> {
            // Reads in the same order writeToParcel writes: key, name, syrerenFont. The !! holds
            // because all three fields are non-null when written.
            override fun createFromParcel(parcel: Parcel) = CookingMethod(
                key = parcel.readString()!!,
                name = parcel.readString()!!,
                syrerenFont = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CookingMethod?> = arrayOfNulls(size)
        }
    }

    /**
     * 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) = with(out) {
        writeString(key)
        writeString(name)
        writeString(syrerenFont)
    }
}

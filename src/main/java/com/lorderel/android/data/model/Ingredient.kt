/*
 * Describes one ingredient and parcels it by hand. The fields go out in a fixed order: the
 * strings, then two booleans as 0/1 ints, then a presence flag and a value for the optional
 * in-season field. CREATOR reads the same sequence back, so both sides must change together.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Ingredient(
        val name: String,
        val quantity: String,
        val raw_quantity: String,
        val quantity_in_gram: String,
        val shopping_quantity: String,
        val is_section_header: Boolean,
        val is_moderate_amount: Boolean,
        @Json(name = "in_season") val inSeason: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(quantity)
        out.writeString(raw_quantity)
        out.writeString(quantity_in_gram)
        out.writeString(shopping_quantity)
        // Booleans go out as 1 or 0 and are read back by checking for non-zero.
        out.writeInt(if (is_section_header) 1 else 0)
        out.writeInt(if (is_moderate_amount) 1 else 0)
        // The inner writeInt(1) runs while the argument is being evaluated, so it lands before the
        // outer write: null writes just 0, false writes 1 then 0, and true writes 1 then 1.
        out.writeInt(inSeason.let { nullable ->
            when (nullable) {
                null -> 0
                else -> {
                    out.writeInt(1)
                    when (nullable) {
                        true -> 1
                        else -> 0
                    }
                }
            }
        })
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Ingredient> {

        override fun createFromParcel(parcel: Parcel): Ingredient {
            return Ingredient(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt().let { int ->
                        when (int) {
                            // A 0 flag means nothing more was written for inSeason; any other flag
                            // is followed by the value int.
                            0 -> null
                            else -> parcel.readInt() != 0
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<Ingredient?> {
            return arrayOfNulls(size)
        }
    }
}

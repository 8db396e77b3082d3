/*
 * Holds editable profile inputs (gender, height in meters, weight, birthdate string, activity,
 * dietary concern names, monthly loss cap) and derives parsed, rounded and range-checked views of
 * them through getters that recompute on every read. writeToParcel flattens it into an Android
 * Parcel and the nested Creator rebuilds it, so both must handle fields in the same order.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.enums.Gender
import com.lorderel.android.data.extensions.ceil
import app.datetime.endOfDay
import app.datetime.fromNowOffset
import app.datetime.startOfDay
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.months
import com.soywiz.klock.parse

data class MutableDravaZo(
    var gender: String? = null,
    var height: Float? = null,
    var weight: Float? = null,
    var birthdate: String? = null,
    var physicalActivity: PhysicalActivity? = null,
    var dietaryConcernNames: List<String> = emptyList(),
    var maxWeightLossPerMonth: Float? = null
): Parcelable {
    /**
     * Parsed again on each access with the pattern yyyy-MM-dd; a null birthdate gives null.
     */
    val birthdateAsDateTimeTz: DateTimeTz? get() = birthdate?.let { DateFormat("yyyy-MM-dd").parse(it) }
    val genderAsEnum: Gender? get() = Gender.fromValue(gender)

    val heightInMeter: Float? get() = height

    /**
     * The stored height is in meters, so 1.7 reads back as 170 cm; setting null clears height.
     */
    var heightInCentimeter: Float?
        get() = heightInMeter?.let { it * 100 }
        set(value) { height = value?.let { it.centiMeterToMeter() }}

    /**
     * The centimeter value passes through ceil before toInt, so ceil decides the rounding.
     */
    val roundedHeightInCentimeter: Int? get() = heightInCentimeter?.ceil()?.toInt()
    val roundedWeight: Int? get() = weight?.ceil()?.toInt()

    val isBirthdateInValidRange: Boolean get() = birthdateAsDateTimeTz?.let { date -> VALID_BIRTHDATE_RANGE.contains(date) } ?: false
    val isBirthdateNull: Boolean get() = birthdate == null
    val isGenderNull: Boolean get() = gender == null
    /**
     * A null height is checked as 0, which lies outside 30 until 300 and so counts as out of
     * range; the upper bound is exclusive, so 299 passes and 300 fails.
     */
    val isHeightInValidRange: Boolean get() = VALID_HEIGHT_IN_CENTIMETER_RANGE.contains(roundedHeightInCentimeter ?: 0)
    val isHeightNull : Boolean get() = height == null
    val isValidGender: Boolean get() = Gender.fromValueOrNull(gender) != null
    /**
     * Uses the same null-as-0 rule; rounded weights from 20 to 199 pass.
     */
    val isWeightInValidRange: Boolean get() = VALID_WEIGHT_RANGE.contains(roundedWeight ?: 0)
    val isWeightNull: Boolean get() = weight == null

    override fun describeContents() = 0

    /**
     * Each nullable number or object is preceded by an int flag, 0 for null and 1 for present, and
     * the Creator reads that flag before deciding whether to read a value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gender)

        height.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeFloat(it)
            }
        }

        weight.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeFloat(it)
            }
        }
        out.writeString(birthdate)

        physicalActivity.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        out.writeStringList(dietaryConcernNames)


        maxWeightLossPerMonth.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeFloat(it)
            }
        }

    }

    companion object {
        val VALID_HEIGHT_IN_CENTIMETER_RANGE = 30 until 300
        val VALID_WEIGHT_RANGE = 20 until 200
        /**
         * endInclusive of this exclusive range is 134, so the birthdate bounds use offsets of
         * 134*12 = 1608 and 18*12 = 216 months.
         */
        val VALID_AGE_RANGE = 18 until 135

        // Birthdates that correspond to an age within VALID_AGE_RANGE
        val VALID_BIRTHDATE_RANGE get() =
            fromNowOffset((VALID_AGE_RANGE.endInclusive * 12).months).startOfDay().rangeTo(
                fromNowOffset((VALID_AGE_RANGE.start * 12).months).endOfDay()
            )

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MutableDravaZo> = Creator()
    }

    class Creator : Parcelable.Creator<MutableDravaZo> {
        /**
         * Arguments follow the constructor order, which matches the write order in writeToParcel;
         * reordering either side misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel) = MutableDravaZo(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<PhysicalActivity>().createFromParcel(parcel),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readFloat()
        )
        override fun newArray(size: Int) = arrayOfNulls<MutableDravaZo?>(size)
    }
}

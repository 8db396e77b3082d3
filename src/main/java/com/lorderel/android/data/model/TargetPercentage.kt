/*
 * Holds a target percentage with its acceptable range and lets callers adjust, check and format
 * it. Each arithmetic operator returns a new instance whose value has passed through the range's
 * round, so every result follows one rounding rule. Gram checks convert the range bounds through a
 * PFC and an energy value. Parcelable support writes the range before the float, and Creator must
 * read them back in that same order.
 */
package com.lorderel.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.android.data.enums.PFC

data class TargetPercentage(
    val acceptable_target_percentage_range: AcceptableTargetRange,
    val target_percentage: Float
) : Parcelable {

    /**
     * Example: a target of 20 times 1.5 gives round(30), and the range is carried over unchanged.
     */
    operator fun times(value: Float): TargetPercentage {
        val round = acceptable_target_percentage_range.round(target_percentage * value)
        return TargetPercentage(
            acceptable_target_percentage_range,
            round
        )
    }

    operator fun plus(value: Float): TargetPercentage {
        val round = acceptable_target_percentage_range.round(target_percentage + value)
        return TargetPercentage(
            acceptable_target_percentage_range,
            round
        )
    }

    /**
     * Negates the value and delegates to plus, so subtraction uses the same rounding.
     */
    operator fun minus(value: Float): TargetPercentage {
        return plus(-value)
    }

    fun inRange(value: Float): Boolean {
        return acceptable_target_percentage_range.inRange(value)
    }

    fun acceptableTargetGramRange(pfc: PFC, energy: Float): AcceptableTargetRange {
        val minGram = pfc.toGram(acceptable_target_percentage_range.min, energy)
        val maxGram = pfc.toGram(acceptable_target_percentage_range.max, energy)
        // AcceptableTargetRange takes the upper bound first
        return AcceptableTargetRange(
            maxGram,
            minGram
        )
    }

    /**
     * Rebuilds the gram range on every call from the energy passed in.
     */
    fun inGramRange(value: Float, pfc: PFC, energy: Float): Boolean {
        return acceptableTargetGramRange(pfc, energy).inRange(value)
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        acceptable_target_percentage_range.writeToParcel(
            out,
            i
        )
        out.writeFloat(target_percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With the default pattern, 25.4 formats as "25".
     */
    fun toIntPercent(pattern: String = "%.0f"): String {
        return pattern.format(target_percentage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetPercentage> =
            Creator()
    }

    class Creator : Parcelable.Creator<TargetPercentage> {
        override fun createFromParcel(parcel: Parcel): TargetPercentage {
            return TargetPercentage(
                AcceptableTargetRange.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readFloat()
            )
        }

        override fun newArray(i: Int): Array<TargetPercentage?> {
            return arrayOfNulls(i)
        }
    }
}

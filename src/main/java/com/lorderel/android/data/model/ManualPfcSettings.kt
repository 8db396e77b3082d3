/*
 * Holds target percentages for carbon, fat and protein, each with its own acceptable range, and
 * produces new immutable copies when one target changes. next and its per-nutrient wrappers set
 * one value, spread the difference over the other two in proportion to their current sizes, and
 * round each result through its range. adjustPercentage nudges one value by one point when the
 * integer sum lands on 99 or 101. Every change goes through withPercentages, which keeps the
 * existing ranges.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.lorderel.android.data.enums.PFC
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

@Parcelize
data class ManualPfcSettings(val carbon: TargetPercentage, val fat: TargetPercentage, val protein: TargetPercentage) : Parcelable {

    /**
     * Tolerance: a requested change, or a rounding remainder, smaller than this is treated as
     * zero.
     */
    val exp = 0.001f

    fun get(pfc: PFC): TargetPercentage {
        return when (pfc) {
            PFC.Protein -> protein
            PFC.Fat -> fat
            PFC.Carbon -> carbon
        }
    }

    fun next(pfc: PFC, value: Float): ManualPfcSettings {
        return when (pfc) {
            PFC.Protein -> nextProtein(value)
            PFC.Fat -> nextFat(value)
            PFC.Carbon -> nextCarbon(value)
        }
    }

    fun nextProtein(value: Float): ManualPfcSettings {
        val (nv, fv, cv) = next(value, protein, fat, carbon)
        return withPercentages(nv, fv, cv)
    }

    fun nextFat(value: Float): ManualPfcSettings {
        // The private next returns values in the order main, second, third, so the names are
        // reordered here to feed withPercentages as protein, fat, carbon.
        val (fv, nv, cv) = next(value, fat, protein, carbon)
        return withPercentages(nv, fv, cv)
    }

    fun nextCarbon(value: Float): ManualPfcSettings {
        val (cv, nv, fv) = next(value, carbon, protein, fat)
        return withPercentages(nv, fv, cv)
    }

    /**
     * The sum comes from toIntPercent of each target; only totals of 99 and 101 are corrected, and
     * any other total is returned untouched.
     */
    fun adjustPercentage(): ManualPfcSettings {
        val total = sumPFCPercents()
        return when {
            total == 100 -> {
                // OK
                this
            }
            total in 99..101 -> {
                // Rounding Error
                when (total) {
                    // mapOf keeps insertion order, so on equal fractional parts the first of
                    // protein, fat, carbon is picked. For example, fractions 0.2, 0.7 and 0.4 take
                    // 1 from protein.
                    101 -> {
                        // subtract 1 from the value with the smallest fractional part
                        val pfc = mapOf(
                                "protein" to (protein.target_percentage % 1f),
                                "fat" to (fat.target_percentage % 1f),
                                "carbon" to (carbon.target_percentage % 1f)
                        ).minByOrNull { it.value }?.key?.let { PFC.fromString(it) } ?: return this
                        return adjustPFC(pfc, protein.target_percentage, fat.target_percentage, carbon.target_percentage, -1f)
                    }
                    // With the same fractions 0.2, 0.7 and 0.4, fat gets the extra point.
                    99 -> {
                        // add 1 to the value with the largest fractional part
                        val pfc = mapOf(
                                "protein" to (protein.target_percentage % 1f),
                                "fat" to (fat.target_percentage % 1f),
                                "carbon" to (carbon.target_percentage % 1f)
                        ).maxByOrNull { it.value }?.key?.let { PFC.fromString(it) } ?: return this
                        return adjustPFC(pfc, protein.target_percentage, fat.target_percentage, carbon.target_percentage, 1f)
                    }
                    else -> return this
                }
            }
            else -> {
                // NOT OK
                return this
            }
        }
    }

    /**
     * Unlike the companion default, this keeps the instance's ranges and only resets the targets.
     */
    fun default(): ManualPfcSettings {
        return withPercentages(17f, 25f, 58f)
    }

    private fun adjustPFC(pfc: PFC, pv: Float, fv: Float, cv: Float, adjust: Float): ManualPfcSettings {
        return when (pfc) {
            PFC.Protein -> withPercentages(pv + adjust, fv, cv)
            PFC.Fat -> withPercentages(pv, fv + adjust, cv)
            PFC.Carbon -> withPercentages(pv, fv, cv + adjust)
        }
    }

    /**
     * The constructor takes carbon, fat, protein while the arguments are protein, fat, carbon; the
     * ranges are copied from the current fields.
     */
    private fun withPercentages(pv: Float, fv: Float, cv: Float): ManualPfcSettings {
        return ManualPfcSettings(TargetPercentage(carbon.acceptable_target_percentage_range, cv),
                TargetPercentage(fat.acceptable_target_percentage_range, fv),
                TargetPercentage(protein.acceptable_target_percentage_range, pv))
    }

    /**
     * Example: protein 17, fat 25, carbon 58 and a new protein of 20 (if the range's round leaves
     * it at 20) give d = 3. Fat then drops by 25/83·3 ≈ 0.90 to 24.10 and carbon by 58/83·3 ≈ 2.10
     * to 55.90, so the unrounded sum stays at 100.
     */
    private fun next(value: Float, main: TargetPercentage, second: TargetPercentage, third: TargetPercentage): Triple<Float, Float, Float> {
        var (a, b, c) = Triple(
                roundedValue(main, value),
                second.target_percentage,
                third.target_percentage)

        var d = a - main.target_percentage
        // With no effective change, the current values are returned so nothing is rounded again.
        if (abs(d) < exp) return Triple(main.target_percentage, second.target_percentage, third.target_percentage)

        b -= ratio(second, third) * d
        c -= ratio(third, second) * d

        val (db, dc) = Pair(
                second.acceptable_target_percentage_range.round(b),
                third.acceptable_target_percentage_range.round(c)
        )

        // remainders lost by rounding are moved to the other value
        val (rb, rc) = Pair(b - db, c - dc)

        // Only a positive remainder is carried: the second value's leftover goes to the third
        // first; if there is none, the third's leftover goes to the second. The receiving range
        // rounds the carried total again.
        return if (rb > exp) Triple(a, db, third.acceptable_target_percentage_range.round(dc + rb))
        else if (rc > exp) Triple(a, second.acceptable_target_percentage_range.round(db + rc), dc)
        else Triple(a, db, dc)
    }

    private fun roundedValue(target: TargetPercentage, value: Float): Float {
        return target.acceptable_target_percentage_range.round(value)
    }

    private fun ratio(a: TargetPercentage, b: TargetPercentage): Float {
        return a.target_percentage / (a.target_percentage + b.target_percentage)
    }

    private fun sumPFCPercents(): Int {
        return protein.toIntPercent().toInt() + carbon.toIntPercent().toInt() + fat.toIntPercent().toInt()
    }


    companion object {
        /**
         * Builds settings from scratch with fixed ranges and targets of 17, 25 and 58, which sum
         * to 100.
         */
        fun default(): ManualPfcSettings {
            val pP = TargetPercentage(AcceptableTargetRange(20f, 5f), 17f)
            val fP = TargetPercentage(AcceptableTargetRange(30f, 20f), 25f)
            val cP = TargetPercentage(AcceptableTargetRange(65f, 50f), 58f)
            return ManualPfcSettings(cP, fP, pP)
        }
    }
}

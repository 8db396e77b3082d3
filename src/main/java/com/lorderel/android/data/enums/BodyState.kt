/*
 * Classifies a BMI as thin, standard or obese by rounding it and testing it against three adjacent
 * ranges.
 */
package com.lorderel.android.data.enums

import com.lorderel.android.data.data.Bmi
import com.lorderel.android.data.extensions.contains
import com.lorderel.android.data.extensions.round
import com.lorderel.android.data.extensions.until

enum class BodyState(val rawValue: String) {
    Thin("やせ"),
    MiddleStandard("標準"),
    Obese("肥満"),
    ;

    companion object {
        /**
         * Rounds to one decimal place before matching; a value in no range yields null.
         */
        fun from(bmi: Bmi): BodyState? =
            when (bmi.value.round(1)) {
                in (0f until 18.5f) -> Thin
                in (18.5f until 25f) -> MiddleStandard
                in 25f..Float.MAX_VALUE -> Obese
                else -> null
            }
    }
}

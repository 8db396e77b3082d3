/*
 * Splits the days left before a due date into three pregnancy periods. It can find the current
 * period either from a day count or from a due date measured against today.
 */
package com.lorderel.android.data.enums

import app.datetime.clearTime
import app.datetime.daysBetween
import java.util.Calendar

/**
 * 妊娠期間の区分（初期・中期・後期）を表す列挙型。
 */
enum class PregnancyPeriod {
    EARLY,
    MIDDLE,
    LAST;

    /**
     * この期間が対応する出産予定日までの日数範囲を返します。
     *
     * @return 該当する予定日までの日数を表す [IntRange]。
     */
    fun getRangeDueDate(): IntRange {
        // The ranges are contiguous and don't overlap, covering 1 to 252 days. LAST is the range
        // nearest the due date.
        return when (this) {
            EARLY -> 169..252
            MIDDLE -> 85..168
            LAST -> 1..84
        }
    }

    companion object {
        /**
         * 予定日までの日数から対応する [PregnancyPeriod] を推定します。
         *
         * @param value 出産予定日までの残り日数。
         * @return 対応する [PregnancyPeriod]、範囲外の場合は null。
         */
        fun fromInt(value: Int): PregnancyPeriod? {
            // Zero, negative values and values above 252 return null. For example, 100 falls in
            // 85..168 and gives MIDDLE.
            return when (value) {
                in PregnancyPeriod.EARLY.getRangeDueDate() -> PregnancyPeriod.EARLY
                in PregnancyPeriod.MIDDLE.getRangeDueDate() -> PregnancyPeriod.MIDDLE
                in PregnancyPeriod.LAST.getRangeDueDate() -> PregnancyPeriod.LAST
                else -> null
            }
        }

        /**
         * 出産予定日から現時点の妊娠期間を算出します。
         *
         * @param pregnancyDueDate 出産予定日。
         * @return 現時点に対応する [PregnancyPeriod]、範囲外の場合は null。
         */
        fun fromPregnancyDueDate(pregnancyDueDate: Calendar): PregnancyPeriod? {
            // Today's time fields are cleared before daysBetween. fromInt then maps the count, or
            // returns null when it is outside 1..252.
            val today = Calendar.getInstance().clearTime()
            return fromInt(pregnancyDueDate.daysBetween(today))
        }
    }
}

/*
 * Gives each pregnancy type the longest and shortest number of days before the due date, both read
 * from PregnancyPeriod's ranges. Editing those ranges changes these bounds too.
 */
package com.lorderel.android.data.enums

enum class PregnancyType {
    NINSHINCHU,
    NINSHIN_TOUNYOU,
    NINSHIN_KOUKETSUATSU,
    NINPUKENSHINTAIJYU,
    NINPUKENSHINKETSUATSU,
    NINPUKENSHINKETTOTI;

    /**
     * The result is 252, the end of EARLY's range, for every type except NINSHIN_KOUKETSUATSU.
     * That type uses 168, the end of MIDDLE's range.
     */
    val dueDateLongest: Int get() {
        return when (this) {
            NINSHINCHU -> PregnancyPeriod.EARLY.getRangeDueDate().last
            NINSHIN_TOUNYOU -> PregnancyPeriod.EARLY.getRangeDueDate().last
            NINSHIN_KOUKETSUATSU -> PregnancyPeriod.MIDDLE.getRangeDueDate().last
            NINPUKENSHINTAIJYU -> PregnancyPeriod.EARLY.getRangeDueDate().last
            NINPUKENSHINKETSUATSU -> PregnancyPeriod.EARLY.getRangeDueDate().last
            NINPUKENSHINKETTOTI -> PregnancyPeriod.EARLY.getRangeDueDate().last
        }
    }

    /**
     * Every type gives 1, the start of LAST's range, so the shortest bound is the same for all six
     * types.
     */
    val dueDateShortest: Int get() {
        return when (this) {
            NINSHINCHU -> PregnancyPeriod.LAST.getRangeDueDate().start
            NINSHIN_TOUNYOU -> PregnancyPeriod.LAST.getRangeDueDate().start
            NINSHIN_KOUKETSUATSU -> PregnancyPeriod.LAST.getRangeDueDate().start
            NINPUKENSHINTAIJYU -> PregnancyPeriod.LAST.getRangeDueDate().start
            NINPUKENSHINKETSUATSU -> PregnancyPeriod.LAST.getRangeDueDate().start
            NINPUKENSHINKETTOTI -> PregnancyPeriod.LAST.getRangeDueDate().start
        }
    }
}

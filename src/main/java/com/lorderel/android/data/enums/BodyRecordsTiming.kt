/*
 * Maps morning and night body-record timings, plus a BOTH entry, between raw strings, indexes,
 * flags and positions; lookups return null when nothing matches.
 */
package com.lorderel.android.data.enums

enum class BodyRecordsTiming(val id: Int, val rawName: String, val displayName: String, val index: Int) {
    MORNING(1, "morning", "朝", 0),
    NIGHT(2, "night", "夜", 1),
    BOTH(0, "", "", -1),
    ;

    companion object {
        /**
         * BOTH is left out of both lists, so they hold only morning and night.
         */
        val list = listOf(MORNING.rawName, NIGHT.rawName)
        val listIndex = listOf(MORNING.index, NIGHT.index)

        fun fromName(name: String?): BodyRecordsTiming? {
            return values().find { it.rawName == name }
        }

        fun fromIndex(index: Int): BodyRecordsTiming? {
            return values().find { it.index == index }
        }

        fun fromFlag(isMorning: Boolean): BodyRecordsTiming {
            return if (isMorning) MORNING else NIGHT
        }

        /**
         * Uses declaration order, so 2 gives BOTH; out-of-range positions throw.
         */
        fun fromPosition(position: Int): BodyRecordsTiming {
            return values()[position]
        }
    }
}

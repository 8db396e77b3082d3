/*
 * Places an evvevan's eating time midway between its parsed start and end timestamps.
 */
@file:JvmName("EvvevanKt")

package com.lorderel.android.data.model

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * 食事を摂った時刻。始まりと終わりの時刻の中間の時間
 */
fun Evvevan.getTargetAt(): ZonedDateTime? {
    // 開始時刻
    val s = this.startedHavingAt?.let { ZonedDateTime.parse(it) }
    // 終了時刻
    val e = this.endedHavingAt?.let { ZonedDateTime.parse(it) }
    if (s != null && e != null) {
        // Uses half the whole minutes, truncated: 12:00 to 12:05 gives 12:02.
        return s.plusMinutes(s.until(e, ChronoUnit.MINUTES) / 2)
    }
    return null
}

/*
 * Both functions compute the same time and differ only in how morning or night is chosen, by a
 * BodyRecordsTiming value or by a Boolean: the stored "HH:mm" setting, or 10:00 / 20:00 when none
 * is stored, is placed on targetDate, and the current minute is returned instead when it is
 * earlier.
 */
package app.formatting

import app.datetime.withTime
import com.lorderel.android.data.enums.BodyRecordsTiming
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.soywiz.klock.DateTimeTz

/** 指定日の通知時刻を返す。ただし現在時刻の方が早ければ現在時刻を返す */
fun nextNotificationDate(
        syrerenSharedPreference: SyrerenSharedPreference,
        timing: BodyRecordsTiming,
        targetDate: DateTimeTz
): DateTimeTz {
    val notificationTime =
            if (timing == BodyRecordsTiming.MORNING) {
                // Any timing other than MORNING uses the night setting.
                syrerenSharedPreference.notifyMorning ?: "10:00"
            } else {
                syrerenSharedPreference.notifyNight ?: "20:00"
            }
    // The setting must hold hour and minute separated by a colon; otherwise indexing or toInt
    // throws.
    val pushTime = notificationTime.split(":")

    val notifyTime = targetDate.withTime(pushTime[0].toInt(), pushTime[1].toInt())

    val now = DateTimeTz.nowLocal()
    // The current hour and minute are kept with the remaining fields passed as 0, so the
    // comparison works per minute; e.g. now 08:15 against 10:00 on the same day returns 08:15.
    val currentTime = now.withTime(now.hours, now.minutes, 0, 0)

    return if (currentTime < notifyTime) currentTime else notifyTime
}

/** 指定日の通知時刻（trueなら朝、falseなら夜）を返す。ただし現在時刻の方が早ければ現在時刻を返す */
fun nextNotificationDateByFlag(
        syrerenSharedPreference: SyrerenSharedPreference,
        flag: Boolean,
        targetDate: DateTimeTz
): DateTimeTz {
    val notificationTime =
            if (flag) {
                syrerenSharedPreference.notifyMorning ?: "10:00"
            } else {
                syrerenSharedPreference.notifyNight ?: "20:00"
            }
    val pushTime = notificationTime.split(":")

    // Same conversion as nextNotificationDate, with true selecting the morning setting.
    val notifyTime = targetDate.withTime(pushTime[0].toInt(), pushTime[1].toInt())

    val now = DateTimeTz.nowLocal()
    val currentTime = now.withTime(now.hours, now.minutes, 0, 0)

    return if (currentTime < notifyTime) currentTime else notifyTime
}

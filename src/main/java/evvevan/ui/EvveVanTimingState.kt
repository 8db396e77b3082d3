/*
 * Holds the date, start time, end time and timing of one eating record as parcelable state, builds
 * it with defaults, and turns it into a DraftEvveVan for storage. create asks defaultBeginTime for
 * an hour and minute and places them on the given date. It then rounds the result to a 10-minute
 * value and ends the record ten minutes later unless explicit times are passed. The display
 * methods and toDraftEvveVan only read the finished fields.
 */
package evvevan.ui

import android.os.Parcelable
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import kotlinx.parcelize.Parcelize
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.minutes
import app.datetime.toRoudedTo10minueValue
import app.datetime.formatDateJaWeek
import app.datetime.formatHour
import app.datetime.formatM
import app.datetime.formatMinutes
import app.datetime.StringToDate
import app.datetime.getISODate
import app.datetime.formatISO
import app.datetime.withTime

@Parcelize
data class EvveVanTimingState(
    val hadOn: DateTimeTz,
    val startedHavingAt: DateTimeTz,
    val endedHavingAt: DateTimeTz,
    val timing: EvveVanTiming,
    val evveVanTimePickerState: EvveVanTimePickerState
) : Parcelable {
    /**
     * Instances are meant to come from create, which fills every missing argument;
     * defaultBeginTime is its helper.
     */
    companion object {
        // Moves the timing's default begin time to just after wake-up when it falls within the sleep time.
        private fun defaultBeginTime(timing: EvveVanTiming, wokeUpAndTuckedInAt: BrireBex?) : Pair<Int?, Int?> {
            // The fallback is the timing's own begin hour and minute, either of which may be null;
            // every path except the sleep-time case returns it unchanged.
            val result = Pair(
                timing.defaultBeginHour,
                timing.defaultBeginMinute
            )

            if (wokeUpAndTuckedInAt == null) {
                return result
            }

            // Snack keeps its default begin time even when sleep data is present.
            if (timing == EvveVanTiming.Snack) {
                return result
            }


            // The adjustment needs both hour and minute, so if either is null the unchanged
            // default pair is returned.
            timing.defaultBeginHour?.let { defaultBeginHour ->
                return timing.defaultBeginMinute?.let minute@{ defaultBeginMinute ->
                    if (wokeUpAndTuckedInAt.withInSleetTimeAndOtherHourMinutes(defaultBeginHour, defaultBeginMinute)) {
                        // The new start is wakeupAt plus 10 minutes; for example, a wake-up parsed
                        // as 06:55 yields hour 7 and minute 5.
                        val after1HourAndWakeupAt = wokeUpAndTuckedInAt.wakeupAt.StringToDate().plus(
                            10.minutes
                        )

                        return@minute Pair<Int?, Int?>(
                            after1HourAndWakeupAt.formatHour().toInt(),
                            after1HourAndWakeupAt.formatM().toInt()
                        )
                    } else {
                        return result
                    }
                } ?: result
            } ?: return result

        }


        fun create(
            hadOn: DateTimeTz? = null,
            startedHavingAt: DateTimeTz? = null,
            endedHavingAt: DateTimeTz? = null,
            timing: EvveVanTiming,
            evveVanTimePickerState: EvveVanTimePickerState? = null,
            wokeUpAndTuckedInAt: BrireBex? = null
        ): EvveVanTimingState {
            // This is the current local time as is, used only to fill a missing default hour or
            // minute.
            val nowWithFloor = DateTimeTz.nowLocal()

            // Without hadOn the record date is the current day.
            val hadOnWithDefault = hadOn ?: DateTimeTz.nowLocal()

            val startedTime = defaultBeginTime(timing, wokeUpAndTuckedInAt)

            // Timing defaults apply only when hadOn is given; for example, a default of 12:00
            // gives 12:00 on hadOn's date, while a null default hour takes the current hour.
            // Without hadOn the start is simply now.
            val calculatedStartedHavingAt = if (hadOn != null) {
                // If withTime yields null, the start falls back to the current time.
                hadOn.withTime(
                    startedTime.first ?: nowWithFloor.hours,
                    startedTime.second ?: nowWithFloor.minutes,
                    0,
                    0
                ) ?: DateTimeTz.nowLocal()
            } else {
                DateTimeTz.nowLocal()
            }


            // An explicit startedHavingAt is kept exactly as passed; only the computed start is
            // rounded.
            val startedHavingAtWithDefault = startedHavingAt ?: calculatedStartedHavingAt.toRoudedTo10minueValue()

            // A missing end is placed ten minutes after the start, so a defaulted record spans 10
            // minutes.
            val endedHavingAtWithDefault =
                endedHavingAt ?: startedHavingAtWithDefault.plus(10.minutes)

            // A missing picker state becomes a new default EvveVanTimePickerState.
            return EvveVanTimingState(
                hadOnWithDefault,
                startedHavingAtWithDefault,
                endedHavingAtWithDefault,
                timing,
                evveVanTimePickerState
                    ?: EvveVanTimePickerState()
            )

        }

    }

    fun getDisplayStartedHavingTime(): String {
        return startedHavingAt.formatMinutes()
    }

    fun getDisplayTargetOn(): String {
        // Formats the record's date with the weekday shown.
        return hadOn.formatDateJaWeek(week = true)
    }

    fun toDraftEvveVan(evvevanId: Int? = null): DraftEvveVan {
        // hadOn is stored as an ISO date only, while start and end keep full ISO date-time
        // strings; a null evvevanId leaves the draft without an id.
        return DraftEvveVan(
            evvevanId = evvevanId,
            hadOn = hadOn.getISODate(),
            startedHavingAt = startedHavingAt.formatISO(),
            endedHavingAt = endedHavingAt.formatISO(),
            timing = timing
        )
    }
}

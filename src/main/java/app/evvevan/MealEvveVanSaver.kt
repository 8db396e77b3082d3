/*
 * Picks a time for a meal on a given day from the times already set for the other meals, then
 * sends it to the repository: a post when no id is given, otherwise a put. saveMeal converts the
 * klock values to java.time and calls saveMealAsFlow, which does all the work inside a cold flow.
 * Nothing is sent until the flow is collected, and each collection sends again. On success the
 * flow emits the response once.
 */
package app.evvevan

import app.datetime.normalize
import app.datetime.toLocalDate
import app.datetime.toZonedDateTime
import com.soywiz.klock.DateTimeTz
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Logic to save a meal in the EvveVan, posting a new one or updating an existing one.
 */
class MealEvveVanSaver(
    private val evveVanRepository: EvveVanRepository,
    private val analytics: FirebaseAnalyticsHelper,
) {

    fun saveMealAsFlow(
        timing: EvveVanTiming,
        hadOn: LocalDate,
        timingAndDateTimeList: List<Pair<EvveVanTiming, ZonedDateTime?>>,
        id: Int?
    ): Flow<Any?> = flow {
        // Only the first entry for each timing counts, with its seconds set to zero. A missing or
        // null entry gives null.
        val defaultBreakfast =
            timingAndDateTimeList.firstOrNull { it.first == EvveVanTiming.Breakfast }?.second?.withSecond(0)
        val defaultLunch =
            timingAndDateTimeList.firstOrNull { it.first == EvveVanTiming.Lunch }?.second?.withSecond(0)
        val defaultDinner =
            timingAndDateTimeList.firstOrNull { it.first == EvveVanTiming.Dinner }?.second?.withSecond(0)
        //Create Default date and times for meals (ZonedDataTime)
        val tz = TimeZone.getDefault().toZoneId()
        // These are midnight of hadOn and midnight of the next day, in the device's default zone.
        // The halving steps below measure from them.
        val startOfDay = hadOn.atTime(0, 0, 0).atZone(tz)
        val startOfNextDay = hadOn.plusDays(1).atTime(0, 0, 0).atZone(tz)

        // These fixed times of 07:00, 12:00 and 19:00 on hadOn are used unless the other meals
        // push this meal earlier or later.
        val defaultBreakfastTime = hadOn.atTime(7, 0, 0).atZone(tz)
        val defaultLunchTime = hadOn.atTime(12, 0, 0).atZone(tz)
        val defaultDinnerTime = hadOn.atTime(19, 0, 0).atZone(tz)
        //Default start and end times for the timing
        var hadOnDateTime: ZonedDateTime? = null
        when (timing) {
            EvveVanTiming.Breakfast -> {
                // The earliest of lunch and dinner decides. If it is before 07:00, breakfast goes
                // halfway between midnight and that time: for example, lunch at 06:00 is 360
                // minutes in, so breakfast is 03:00. Otherwise, or when neither meal is set,
                // breakfast is 07:00.
                hadOnDateTime = listOfNotNull(
                    defaultLunch,
                    defaultDinner
                ).minOrNull()?.run {
                    if (isBefore(defaultBreakfastTime)) {
                        this.minusMinutes(ChronoUnit.MINUTES.between(startOfDay, this) / 2)
                    } else {
                        defaultBreakfastTime
                    }
                } ?: defaultBreakfastTime
            }

            // The branches are tried in order. For example, with only breakfast at 14:00, half of
            // the 600 minutes to midnight gives 19:00, which is later than 15:00, so lunch is
            // 19:00. With only dinner at 10:00, half of 600 minutes gives 05:00, which is earlier
            // than 09:00, so lunch is 05:00.
            EvveVanTiming.Lunch -> {
                //Breakfast and dinner exist: place lunch halfway between them
                if (defaultBreakfast != null && defaultDinner != null) {
                    // For example, breakfast at 08:00 and dinner at 18:00 are 600 minutes apart,
                    // so lunch goes 300 minutes later, at 13:00.
                    hadOnDateTime = defaultBreakfast.plusMinutes(
                        ChronoUnit.MINUTES.between(
                            defaultBreakfast,
                            defaultDinner
                        ) / 2
                    )
                } else if (defaultBreakfast != null && defaultBreakfast.isAfter(defaultLunchTime)) {
                    // Breakfast comes after default lunch
                    hadOnDateTime = maxOf(
                        defaultBreakfast.plusMinutes(
                            ChronoUnit.MINUTES.between(
                                defaultBreakfast,
                                startOfNextDay
                            ) / 2
                        ), defaultBreakfast.plusHours(1)
                    )

                } else if (defaultDinner != null && defaultDinner.isBefore(defaultLunchTime)) {
                    //Dinner comes before default lunch
                    hadOnDateTime = minOf(
                        defaultDinner.minusMinutes(
                            ChronoUnit.MINUTES.between(
                                startOfDay,
                                defaultDinner
                            ) / 2
                        ),
                        defaultDinner.minusHours(1)
                    )
                } else {
                    //Otherwise keep the default lunch time
                    hadOnDateTime = defaultLunchTime
                }

            }

            EvveVanTiming.Dinner -> {
                // The later of breakfast and lunch decides. If it is after 19:00, dinner goes
                // halfway to the next midnight: for example, 21:00 leaves 180 minutes, so dinner
                // is 22:30. Otherwise dinner is 19:00.
                hadOnDateTime = listOfNotNull(
                    defaultBreakfast,
                    defaultLunch
                ).maxOrNull()?.let {
                    if (it.isAfter(defaultDinnerTime)) {
                        it.plusMinutes(ChronoUnit.MINUTES.between(it, startOfNextDay) / 2)
                    } else {
                        defaultDinnerTime
                    }
                } ?: defaultDinnerTime
            }

            // A snack gets no time, so both time fields in the body are null.
            EvveVanTiming.Snack -> null
        }
        // When a time was chosen, it goes through normalize() and is written in ISO form with its
        // zone offset.
        val formatString =
            hadOnDateTime?.normalize()?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Start and end get the same instant. hadOn is sent as yyyy-MM-dd, and skipped is
        // always true.
        val postEvveVanBody = PostEvvevanBody(
            hadOn = hadOn.toString(),
            endedHavingAt = formatString,
            startedHavingAt = formatString,
            timing = timing.rawValue,
            skipped = true
        )
        try {
            //Post meal when id is null because the meal is added, else the meal is edited by putEvvevan()
            val response = if (id == null) {
                evveVanRepository.postEvvevan(postEvveVanBody)
            } else {
                evveVanRepository.putEvvevan(id,
                    postEvveVanBody)
            }
            emit(response)

        } catch (e: Exception) {
            // The exception is rethrown so the collector still fails. emit is reached only when
            // the request returns.
            analytics.sendExceptionNonFatal(e)
            throw e
        }
    }


    /**
     * Saves the meal for a [DateTimeTz], converting the dates to [LocalDate] and [ZonedDateTime] first.
     */
    suspend fun saveMeal(
        timing: EvveVanTiming,
        dateTime: DateTimeTz,
        timingAndDateTimeList: List<Pair<EvveVanTiming, DateTimeTz?>>,
        id: Int?
    ): Flow<Any?> {
        // Only the day from toLocalDate() is kept. Each list time is converted separately, and a
        // null stays null.
        val zonedDateTime = dateTime.toLocalDate()
        return  saveMealAsFlow(
            timing = timing,
            hadOn = zonedDateTime,
            timingAndDateTimeList = timingAndDateTimeList.map {
                Pair(it.first, it.second?.toZonedDateTime())
            },
            id = id
        )
    }
}

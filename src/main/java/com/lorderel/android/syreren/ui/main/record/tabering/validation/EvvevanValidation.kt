/*
 * Checks a meal record's start and end times against sleep hours and against the stored records of
 * the neighbouring timings, and checks whether another snack has been marked skipped. The results
 * come back as EvveVanHavingAtValidation or EvveVanSnackSkippedValidation values. refreshHavingAts
 * must run first, because it fills the havingAts snapshot that the neighbour and snack checks
 * read. The time checks run in a fixed order, and the first failure wins: sleep window, then a
 * reversed range, then the previous and next neighbours. The getXxxErrorMessage methods take
 * exceptions that wrap those results and turn them into strings through resourceUtil.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.validation

import app.datetime.ResourceHelper
import app.datetime.compareJa
import app.datetime.compare0JaJa
import app.datetime.formatDate
import app.datetime.StringToDate
import app.datetime.shiftTimeTo
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import res.AppStrings
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DateTime
import app.datetime.toLongSeconds

/**
 * Each instance holds its own havingAts snapshot, so validations only see the records last passed
 * to refreshHavingAts on that same instance.
 */
class EvvevanValidation(
    private val resourceUtil: ResourceHelper
) {


    /*================================================================================
    validate each input value.
    - check validation all evvevan info. when tabeering.
        return EvveVanHavingAtValidation
    ================================================================================*/
    data class EvveVanTimingHavingAt(
        val evvevanId: Int? = null,
        val timing: EvveVanTiming,
        val hadOn: DateTimeTz,
        val startedHavingAt: DateTimeTz,
        val endedHavingAt: DateTimeTz,
        val skipped: Boolean = false

    ) {
        /**
         * Computed from the two times on every access and never stored.
         */
        val span get() = startedHavingAt.shiftTimeTo(endedHavingAt)
    }

    /**
     * Starts empty, and refreshHavingAts replaces it whole each time. While it is empty, both
     * neighbour checks return false, so only the sleep and reversed-range checks can fail.
     */
    private val havingAts = MutableStateFlow<List<EvveVanTimingHavingAt>>(listOf())

    /**
     * Joins the display names of every later non-snack timing with "・". For example, two later
     * timings A and B give "A・B". The next record's formatted start fills the last slot, or an
     * empty string when it is null.
     */
    private suspend fun getFutureEndedMessage(timing: EvveVanTiming, nextStartedHavingAt: DateTimeTz?): String {
        try {
            val timings = EvveVanTiming.nextAllTimingWithOutSnack(timing.position).map {
                it.displayName
            }

            // With no later timing, the throw sends control to the catch below, so the caller gets
            // the generic timingError text instead of a message with an empty clause.
            if (timings.isEmpty()) {
                throw IllegalStateException("timing must not null")
            }

            val timingInClause = timings.joinToString("・")

            val whenStartedHavingAt = nextStartedHavingAt?.formatDate() ?: ""

            return resourceUtil.getString(
                AppStrings.futureEndedHavingAt,
                timing.displayName,
                timingInClause,
                whenStartedHavingAt
            )
        } catch (e: IllegalStateException) {
            return resourceUtil.getString(AppStrings.timingError)
        }

    }

    /**
     * Mirror of getFutureEndedMessage: it lists the earlier non-snack timings and fills the last
     * slot with the previous record's formatted end, or an empty string when that is null.
     */
    private suspend fun getPastStartedMessage(timing: EvveVanTiming, prevEndedHavingAt: DateTimeTz?): String {
        try {
            val timings = EvveVanTiming.prevAllTimingWithOutSnack(timing.position).map {
                it.displayName
            }

            if (timings.isEmpty()) {
                throw IllegalStateException("timing must not null")
            }

            val timingInClause = timings.joinToString("・")

            val whenEndedHavingAt = prevEndedHavingAt?.formatDate() ?: ""

            return resourceUtil.getString(
                AppStrings.pastStartedHavingAt,
                timing.displayName,
                timingInClause,
                whenEndedHavingAt
            )
        } catch (e: IllegalStateException) {
            return resourceUtil.getString(AppStrings.timingError)
        }

    }

    /**
     * Parses bedtimeAt and wakeupAt from their stored strings. Only IllegalStateException falls
     * back to timingError; any other exception from parsing or formatting propagates.
     */
    private fun getSleepTimeMessage(brireBex: BrireBex): String {
        try {
            val bedDateTime = brireBex.bedtimeAt.StringToDate().formatDate()
            val wakeUpDateTime = brireBex.wakeupAt.StringToDate().formatDate()
            return resourceUtil.getString(
                AppStrings.sleepTime,
                bedDateTime,
                wakeUpDateTime
            )
        } catch (e: IllegalStateException) {
            return resourceUtil.getString(AppStrings.timingError)
        }
    }

    /**
     * Returns the entry with the smallest position above the target's, ignoring snacks. For
     * example, with the target at position 1 and entries at 3 and 2, it returns the one at 2.
     * sortedBy is stable, so among entries at the same position the first in list order wins.
     */
    private fun findNextTiming(
        list: List<EvveVanTimingHavingAt>,
        timing: EvveVanTiming
    ): EvveVanTimingHavingAt? {
        return list.filter { it.timing.position > timing.position }
            .filter { it.timing != EvveVanTiming.Snack }
            .sortedBy { it.timing.position }
            .firstOrNull()
    }

    /**
     * Returns the entry with the largest position below the target's, ignoring snacks. For
     * example, with the target at 3 and entries at 1 and 2, it returns the one at 2.
     */
    private fun findPrevTiming(
        list: List<EvveVanTimingHavingAt>,
        timing: EvveVanTiming
    ): EvveVanTimingHavingAt? {
        return list.filter { it.timing.position < timing.position }
            .filter { it.timing != EvveVanTiming.Snack }
            .sortedByDescending { it.timing.position }
            .firstOrNull()
    }

    /**
     * Only a positive compareJa result counts, so equal start and end times pass.
     */
    private suspend fun isStartedAfterEnded(startedHavingAt: DateTimeTz, endedHavingAt: DateTimeTz): Boolean {
        return startedHavingAt.compareJa(endedHavingAt) > 0
    }

    /**
     * The target is built without an evvevanId. Its own stored record is still never compared,
     * because the neighbour searches need a strictly different position. Both checks run against
     * the same snapshot, and the previous-neighbour result takes priority when both fail.
     */
    private suspend fun checkHavingAtRange(
        timing: EvveVanTiming?,
        hadOn: DateTimeTz?,
        startedHavingAt: DateTimeTz,
        endedHavingAt: DateTimeTz
    ): EvveVanHavingAtValidation {

        try {
            if (timing == null) throw IllegalStateException("timing must not null.")
            if (hadOn == null) throw IllegalStateException("hadOn must not null.")

            val target = EvveVanTimingHavingAt(
                timing = timing,
                hadOn = hadOn,
                startedHavingAt = startedHavingAt,
                endedHavingAt = endedHavingAt
            )

            val prevStartedCheck = checkPastStartedAgainstPrev(havingAts.value, target)
            val futureEndedCheck = checkFutureEndedAgainstNext(havingAts.value, target)

            return when {
                prevStartedCheck.first -> {
                    EvveVanHavingAtValidation.PastStartedHavingAtThanPrevEndedHavingAt(prevStartedCheck.second)
                }

                futureEndedCheck.first -> {
                    EvveVanHavingAtValidation.FutureEndedHavingAtThanNextStartedHavingAt(futureEndedCheck.second)
                }

                else -> EvveVanHavingAtValidation.NotError

            }

        } catch (e: IllegalStateException) {
            // The original is logged and then wrapped, so callers receive an IllegalStateException
            // whose cause is the original one.
            Logger.error(e)
            throw IllegalStateException(e)
        }

    }

    /**
     * Fails when either endpoint's hour and minute falls in the sleep window; the date part of
     * both times is not used.
     */
    private fun isWithInSleepTime(
        brireBex: BrireBex,
        startedHavingAt: DateTimeTz,
        endedHavingAt: DateTimeTz
    ): Boolean {
        return brireBex
            .withInSleetTimeAndOtherHourMinutes(startedHavingAt.hours, startedHavingAt.minutes)
                || brireBex
            .withInSleetTimeAndOtherHourMinutes(endedHavingAt.hours, endedHavingAt.minutes)
    }

    /**
     * Dinner and Snack are never checked against a following record. Otherwise, a positive
     * compare0JaJa of the target's end against the next record's start sets the flag.
     */
    private fun checkFutureEndedAgainstNext(
        list: List<EvveVanTimingHavingAt>,
        target: EvveVanTimingHavingAt
    ): Pair<Boolean, DateTimeTz?> {
        if (list.isEmpty()) {
            return false to null
        } else {
            if (target.timing == EvveVanTiming.Dinner ||
                target.timing == EvveVanTiming.Snack
            ) {
                return false to null
            } else {
                val nextTiming = findNextTiming(list, target.timing)
                if (nextTiming != null) {
                    val startedHavingAt = nextTiming.startedHavingAt
                    // The second value is the next record's start even when the flag is false.
                    // checkHavingAtRange only reads it when the flag is true.
                    return (target.endedHavingAt.compare0JaJa(startedHavingAt) > 0) to startedHavingAt
                }
                return false to null

            }
        }
    }

    /**
     * Breakfast and Snack are never checked against an earlier record. Otherwise, a negative
     * compare0JaJa of the target's start against the previous record's end sets the flag.
     */
    private fun checkPastStartedAgainstPrev(
        list: List<EvveVanTimingHavingAt>,
        target: EvveVanTimingHavingAt
    ): Pair<Boolean, DateTimeTz?> {
        if (list.isEmpty()) {
            return false to null
        } else {
            if (target.timing == EvveVanTiming.Breakfast ||
                target.timing == EvveVanTiming.Snack
            ) {
                return false to null
            } else {
                val prevTiming = findPrevTiming(list, target.timing)
                if (prevTiming != null) {
                    val endedHavingAt = prevTiming.endedHavingAt
                    return (target.startedHavingAt.compare0JaJa(endedHavingAt) < 0) to endedHavingAt
                }
                return false to null

            }
        }
    }

    /**
     * The order decides which error is reported. For example, a reversed range whose start falls
     * in sleep time reports WithInSleepTimeHavingAt. The sleep check is skipped entirely when
     * brireBex is null.
     */
    internal suspend fun ValidationHavingAt(
        timing: EvveVanTiming,
        hadOn: DateTimeTz,
        startedHavingAt: DateTimeTz,
        endedHavingAt: DateTimeTz,
        brireBex: BrireBex?,
    ): EvveVanHavingAtValidation {
        when {
            brireBex != null && isWithInSleepTime(brireBex, startedHavingAt, endedHavingAt) -> {
                return EvveVanHavingAtValidation
                    .WithInSleepTimeHavingAt(brireBex)
            }

            isStartedAfterEnded(startedHavingAt, endedHavingAt) -> {
                return EvveVanHavingAtValidation
                    .PastStartedHavingAtThanEndedHavingAt
            }

            else -> {
                return checkHavingAtRange(timing, hadOn, startedHavingAt, endedHavingAt)
            }

        }
    }

    /**
     * The times come from the caller, while timing and hadOn come from the draft. A missing timing
     * or hadOn throws before any check runs.
     */
    suspend fun validateDraftHavingAt(
        draftEvveVan: DraftEvveVan,
        startedHavingAt: DateTimeTz,
        endedHavingAt: DateTimeTz,
        brireBex: BrireBex?
    ):EvveVanHavingAtValidation {


        val timing = draftEvveVan.timing ?: throw IllegalStateException("timing must not null")
        val hadOn = draftEvveVan.hadOn?.StringToDate()
                ?: throw IllegalStateException("hadOn must not null")


        return ValidationHavingAt(
            timing,
            hadOn,
            startedHavingAt,
            endedHavingAt,
            brireBex
        )
    }

    /**
     * A missing start or end on the draft falls back to the current local time, so an unset range
     * compares as two nearly equal instants.
     */
    suspend fun validateDraftHavingAtWithSleep(
        draftEvveVan: DraftEvveVan,
        brireBex: BrireBex?
    ): EvveVanHavingAtValidation {


        val startedHavingAt = draftEvveVan.startedHavingAt?.StringToDate()
                ?: DateTimeTz.nowLocal()
        // Re-created from epoch seconds through DateTime.fromUnix and then read as local time
        // before validation.
        val startedHavingAtStartOfDay = DateTime.fromUnix(startedHavingAt.toLongSeconds()).local

        val endedHavingAt = draftEvveVan.endedHavingAt?.StringToDate()
                ?: DateTimeTz.nowLocal()
        val endedHavingAtStartOfDay = DateTime.fromUnix(endedHavingAt.toLongSeconds()).local

        // These throws come after both times are already parsed, so a parse failure there surfaces
        // first.
        val timing = draftEvveVan.timing
                ?: throw IllegalStateException("timing must not null")
        val hadOn = draftEvveVan.hadOn?.StringToDate()
                ?: throw IllegalStateException("hadOn must not null")


        return ValidationHavingAt(
            timing,
            hadOn,
            startedHavingAtStartOfDay,
            endedHavingAtStartOfDay,
            brireBex
        )
    }


    /**
     * Missing start or end times become the current local time. A record whose parsing throws
     * IllegalStateException is mapped to null and dropped, so the neighbour checks never see it.
     * Any other exception propagates and leaves the old snapshot in place.
     */
    fun refreshHavingAts(tabesheets: List<Evvevan>) {

        val havingAtList = tabesheets.map { evvevan ->
            try {
                EvveVanTimingHavingAt(
                    evvevanId = evvevan.id,
                    timing = evvevan.timing,
                    hadOn = evvevan.hadOn.StringToDate(),
                    startedHavingAt = evvevan.startedHavingAt?.StringToDate() ?: DateTimeTz.nowLocal(),
                    endedHavingAt = evvevan.endedHavingAt?.StringToDate() ?: DateTimeTz.nowLocal(),
                    skipped = evvevan.skipped
                )
            } catch (e: IllegalStateException) {
                null
            }
        }

        havingAts.update { havingAtList.filterNotNull() }

    }

    /**
     * NotError yields null, meaning there is no message. The neighbour messages use the
     * exception's currentTiming, together with the time carried by the validation result.
     */
    suspend fun getHavingAtErrorMessage(e: EvveVanHavingAtValidationException): String? {
        return when (val validation: EvveVanHavingAtValidation = e.validation) {

            EvveVanHavingAtValidation.PastStartedHavingAtThanEndedHavingAt -> {
                resourceUtil.getString(AppStrings.pastStartedHavingAtThanEnded)
            }

            EvveVanHavingAtValidation.NotError -> {
                null
            }

            is EvveVanHavingAtValidation.PastStartedHavingAtThanPrevEndedHavingAt -> {
                getPastStartedMessage(e.currentTiming, validation.prevEndedHavingAt)
            }

            is EvveVanHavingAtValidation.FutureEndedHavingAtThanNextStartedHavingAt -> {
                getFutureEndedMessage(e.currentTiming, validation.nextStartedHavingAt)
            }

            is EvveVanHavingAtValidation.WithInSleepTimeHavingAt -> {
                getSleepTimeMessage(validation.brireBex)
            }
        }
    }

    /**
     * Only ExistSkipped produces text; NotError yields null.
     */
    suspend fun getSnackSkippedErrorMessage(e: EvveVanSbackSkippedValidationException): String? {
        return when (e.validation) {
            EvveVanSnackSkippedValidation.ExistSkipped -> {
                resourceUtil.getString(AppStrings.snackSkipped)
            }

            EvveVanSnackSkippedValidation.NotError -> {
                null
            }
        }
    }

    /**
     * Returns the same flow as havingAts, typed as a read-only StateFlow, so only refreshHavingAts
     * can change it.
     */
    fun getHavingAts(): StateFlow<List<EvveVanTimingHavingAt>> {
        return havingAts
    }


    /*================================================================================
    validate others evvevan have skipped or not
    - when another snack evvevan is skipped -> return ExistSkipped
        else -> return NotError
    ================================================================================*/
    suspend fun validateSnackSkipped(
        evvevanWithDishes: DraftEvveVanWithDishes
    ): EvveVanSnackSkippedValidation {
        // Non-snack drafts always pass this check.
        if (evvevanWithDishes.draftEvveVan.timing != EvveVanTiming.Snack) {
            return EvveVanSnackSkippedValidation.NotError
        }

        // When recordableSnack is false, the method returns NotError whatever the other snacks
        // hold.
        if (evvevanWithDishes.recordableSnack) {
            // The draft's own evvevanId is excluded, so its own skipped flag never counts
            // against it.
            val existSkipped = getHavingAts().value.any {
                it.timing == EvveVanTiming.Snack
                        && it.skipped
                        && it.evvevanId != evvevanWithDishes.draftEvveVan.evvevanId
            }

            // A single other skipped snack in the snapshot is enough to fail.
            if (existSkipped) {
                return EvveVanSnackSkippedValidation.ExistSkipped
            }

        }

        return EvveVanSnackSkippedValidation.NotError


    }


}

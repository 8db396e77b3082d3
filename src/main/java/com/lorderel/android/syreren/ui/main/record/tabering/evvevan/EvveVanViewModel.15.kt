package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.formatDateTime
import app.datetime.parseDateString
import app.datetime.withTime
import app.evvevan.DraftRecipeDeleter
import app.evvevan.DraftEvveVanLoader
import app.evvevan.WeekNavigator
import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidation
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import log.Logger
import res.AppStrings
import evvevan.ui.EvveVanDuration
import time.DateMath
import time.TimeUnits

// Sets the current date from the saved draft, applies a chosen time to the evvevan
// entry and validates it, and defines the exception types that the view model reports.
// Used here, declared elsewhere in this class:
//   suspend fun loadEvveVanDishes(): DraftEvveVan
//   suspend fun saveDraftSheet(sheet: DraftEvveVan)
//   suspend fun handleHavingAtValidationError(e: EvveVanHavingAtValidationException)
//   suspend fun currentDraftEvveVan(): DraftEvveVan?
//   fun hideTimePicker()
//   val validation: EvvevanValidation
//   val analyticsHelper: FirebaseAnalyticsHelper
class EvveVanViewModel constructor(
    private val dishRepository: DraftRecipeDeleter,
    private val dishRepository3: DraftEvveVanLoader,
    private val weekNavigator: WeekNavigator,
    private val enabled: Boolean,
    private val brireBex: StateFlow<BrireBex?>,
) : ViewModel(), DefaultLifecycleObserver {

    sealed class EvvevanException : Exception() {
        /**
         * The `when` has no else branch, so a new subclass of this sealed class will not compile
         * until it gets a string here.
         */
        fun messageResId() =
            when (this) {
                is GetEvvevanException -> AppStrings.GET_EVVEVAN_EXCEPTION
                is PostOrPutEvvevanException -> AppStrings.POST_OR_PUT_EVVEVAN_EXCEPTION
                is DeleteEvvevanException -> AppStrings.DELETE_EVVEVAN_EXCEPTION
                is GeneralEvvevanException -> AppStrings.GENERAL_EVVEVAN_EXCEPTION
            }

        object GetEvvevanException : EvvevanException()
        object PostOrPutEvvevanException : EvvevanException()
        object DeleteEvvevanException : EvvevanException()
        object GeneralEvvevanException : EvvevanException()
    }

    /**
     * With no draft, or a draft without hadOn, the week is left as it is.
     */
    suspend fun setTaberingCurrentDate() {
        currentDraftEvveVan()?.hadOn?.let { weekNavigator.setWeekFromDate(it.parseDateString()) }
    }

    fun setEvvevanHavingAt(
        hourOfDay: Int,
        minute: Int,
        spentEatingTime: EvveVanDuration,
    ) {
        viewModelScope.launch {
            try {
                loadEvveVanDishes().let { nonFinalSheet ->
                    val sheet = nonFinalSheet

                    // Checked before validating because a validation error is reported with this
                    // timing. A null timing throws, is caught below, and nothing is saved.
                    val timing = sheet.timing ?: throw IllegalStateException("timing must not null.")

                    // A draft without hadOn takes today's date.
                    val date = sheet.hadOn?.parseDateString() ?: DateMath.now()
                    // The end is the start plus the duration in minutes. For example, 12:30 with
                    // 45 minutes gives 12:30 to 13:15.
                    val (startAt, endAt) = date.withTime(hour = hourOfDay, minute = minute, 0, 0).let { start ->
                        start to start.plus(TimeUnits.ofMinutes(spentEatingTime.minutes))
                    }

                    // brireBex is read once, here, and may be null.
                    val result = validation.validateDraftHavingAt(
                        sheet,
                        startAt,
                        endAt,
                        brireBex.value,
                    )

                    // On any result other than NotError, the draft is not changed and the picker
                    // stays open.
                    if (result != EvveVanHavingAtValidation.NotError) {
                        handleHavingAtValidationError(
                            EvveVanHavingAtValidationException(
                                validation = result,
                                timing = timing,
                            ),
                        )
                    } else {
                        val nextSheet = sheet.copy(
                            startAt = startAt.formatDateTime(),
                            endAt = endAt.formatDateTime(),
                        )

                        saveDraftSheet(nextSheet)
                        // The picker hides only after the save returns. If the save throws, it
                        // stays open.
                        hideTimePicker()
                    }
                }
            } catch (e: Exception) {
                // Every failure in this block ends here. It is logged and reported, never
                // rethrown.
                Logger.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }
    }
}

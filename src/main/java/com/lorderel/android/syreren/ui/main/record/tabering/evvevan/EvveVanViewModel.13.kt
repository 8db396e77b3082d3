package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h_2
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidation
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidationException
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanSbackSkippedValidationException
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanSnackSkippedValidation
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.links.UrlOpener
import app.evvevan.DraftMemoMealDeleter
import app.evvevan.DraftMemoMealUpdater
import app.evvevan.DraftRecipeDeleter
import app.evvevan.DraftEvveVanLoader
import evvevan.DraftEvveVanSaver
import app.evvevan.DraftEvveVanUpdater
import app.datetime.ResourceHelper
import util.parseDateString
import uy.a_2

class EvveVanViewModel(
    private val dishRepository1: DraftEvveVanSaver,
    private val dishRepository: DraftRecipeDeleter,
    private val dishRepository3: DraftEvveVanLoader,
    private val draftEvveVanWriter: DraftEvveVanUpdater,
    private val deleteDraftEvveVanUserMemoMeal: DraftMemoMealDeleter,
    private val dishSaver: DraftMemoMealUpdater,
    private val evvevanValidation: EvvevanValidation,
    private val recentPotionRepository: RecentPotionRepository,
    private val analyticsHelper2: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper,
) : ViewModel(), h_2 {

    // region: 初期化
    private val uiState =
        MutableStateFlow(
            EvveVanState(
                provisionalEvveVan = ProvisionalEvveVan(),
                havingAts = null,
                evvevanId = 0,
                totalKcal = 0,
                totalProtein = 0.0,
                totalFat = 0.0,
                totalCarbohydrateExcludedFiber = 0.0,
                totalFiber = 0.0,
                totalSalt = 0.0,
                totalPurin = 0.0,
                hasSnackMealRecord = false,
                isRegistered = false,
            ),
        )

    /**
     * This starts as a default BrireBex() and is what validateDraftHavingAtWithSleep checks the
     * draft against.
     */
    private val brireBexState = MutableStateFlow(BrireBex())

    fun onClickNotEatButton(
        onSuccess: () -> Unit,
    ) {
        viewModelScope.launch {
            val draftEvvevanWithDishes = loadEvveVanDishes()
            try {
                evvevanState.saveMeal(
                    requireTiming = draftEvvevanWithDishes.requireTiming,
                    hadOn = parseDateString(draftEvvevanWithDishes.requireHadOn),
                    fileListForUpload = evvevanValidation.havingAts.value.map {
                        // Each havingAt becomes a (timing3, span) pair, in the same order as the
                        // list.
                        Pair(it.timing3, it.span)
                    },
                    evvevanId = draftEvvevanWithDishes.evvevanId,
                ).collect()
                loadEvveVanTotals()
                onSuccess()
            } catch (e: Exception) {
                a_2.d(e)
                analyticsHelper2.sendExceptionNonFatal(e)
                // On failure onSuccess is never called, and the draft state is reset instead.
                resetDraftState()
            }
        }
    }

    /**
     * Validates the current draft evvevan and updates the error message when validation fails
     *
     * @return true if the draft passed validation, false otherwise
     */
    suspend fun validationAndUpdateErrorMessageIfValidationException(isSkip: Boolean): Boolean {
        // A missing draft or timing throws IllegalStateException. That lands in the generic catch,
        // which shows the default message instead of a validation message.
        try {
            val draftEvvevanWithDishes =
                currentDraftEvveVanWithDishes()
                    ?: throw IllegalStateException("evvevanWithDishes must not null.")
            val timing = draftEvvevanWithDishes.draftEvveVan.timing
                ?: throw IllegalStateException("timing must not null.")
            // isSkip bypasses only the having-at check against the sleep cycle. The snack-skipped
            // check below always runs.
            if (!isSkip) {
                when (
                    val validation =
                        evvevanValidation.validateDraftHavingAtWithSleep(
                            draftEvveVan = draftEvvevanWithDishes.draftEvveVan,
                            brireBex = brireBexState.value,
                        )
                ) {
                    EvveVanHavingAtValidation.NotError -> {}
                    else -> throw EvveVanHavingAtValidationException(validation, timing)
                }
            }
            // This runs whether or not isSkip is set, so skipping never lets a snack-skipped error
            // through.
            when (
                val snackMealSkippedValidation =
                    evvevanValidation.validateSnackSkipped(draftEvvevanWithDishes)
            ) {
                EvveVanSnackSkippedValidation.NotError -> {}

                else ->
                    throw EvveVanSbackSkippedValidationException(
                        snackMealSkippedValidation,
                        timing,
                    )
            }
            return true
        } catch (e: EvveVanHavingAtValidationException) {
            a_2.c("postOrPutDraftEvveVan -- EvveVanHavingAtValidationException")
            a_2.d(e)
            updateErrorMessageEvveVanState(e)
            analyticsHelper2.sendExceptionNonFatal(e)
        } catch (e: EvveVanSbackSkippedValidationException) {
            a_2.c("postOrPutDraftEvveVan -- EvveVanSbackSkippedValidationException")
            a_2.d(e)
            updateErrorMessageEvveVanState(e)
            analyticsHelper2.sendExceptionNonFatal(e)
        } catch (e: Exception) {
            a_2.c("postOrPutDraftEvveVan -- error")
            a_2.d(e)
            showDefaultErrorMessage()
            analyticsHelper2.sendExceptionNonFatal(e)
        }
        // This is reached only after one of the catches has run, so a false result always comes
        // with an updated error state.
        return false
    }

    fun onClickPositiveMergeSnackConfirmDialog(context: Context, action: () -> Unit) {
        viewModelScope.launch {
            setProcessing(true)
            // Image preparation finishes before the tabesheets are reset, and the id is read after
            // the reset.
            prepareImageUpload(context = context)
            resetTabeSheetsAfterPut()
            // analytics用
            val evvevanId = loadDraftEvveVanForDate()?.evvevanId ?: 0
            analyticsHelper2.sendEventToMergeSnack(evvevanId)
            setProcessing(false)
            // The action runs only after the processing flag has been cleared.
            action()
        }
    }

    fun onResume2() {
        enableSaveFlagT()
    }

    fun openUrl(url: String) {
        UrlOpener.open(url)
    }
}

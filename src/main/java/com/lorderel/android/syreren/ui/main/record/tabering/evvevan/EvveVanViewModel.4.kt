package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h_2
import app.evvevan.DraftTelletiaMenuDeleter
import app.evvevan.DraftFoodDeleter
import app.evvevan.DraftMealDishesDeleter
import app.evvevan.DraftMemoMealDeleter
import app.evvevan.DraftMemoMealUpdater
import app.evvevan.DraftNutritionInserter
import app.evvevan.DraftRecipeDeleter
import app.evvevan.DraftRecipeInserter
import app.evvevan.DraftEvveVanDeleter
import app.evvevan.DraftEvveVanFoodSaver
import app.evvevan.DraftEvveVanInserter
import app.evvevan.DraftEvveVanLoader
import app.evvevan.DraftEvveVanSaver
import app.evvevan.DraftUserMenuInserter
import app.evvevan.TelletiaMenuUpdater
import app.evvevan.MealEvveVanSaver
import app.evvevan.NutritionDeleter
import app.evvevan.EvveVanDeleter
import app.evvevan.EvveVanDishPoster
import app.evvevan.EvveVanDishUpdater
import app.evvevan.EvveVanUpdater
import app.evvevan.TabeSheetsByDateLoader
import app.evvevan.UserTelletiaMenuFetcher
import app.evvevan.WeekNavigator
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import sleep.usecase.GetSleepCyclesUseCase
import evvevan.ui.EvveVanState
import evvevan.ui.EvveVanTimePickerState
import logging.Logger

class EvveVanViewModel : ViewModel(), h_2 {
    private val date: LocalDate
    private val dataStore: TabeSheetsByDateLoader
    private val repository: DraftRecipeDeleter
    private val dishRepository3: DraftEvveVanLoader
    private val insertDraftEvveVanUserMemoMeal: DraftEvveVanSaver
    private val deleteDraftEvveVanUserMemoMeal: DraftMemoMealDeleter
    private val deleteDraftEvveVanUserTelletiaMenu: DraftTelletiaMenuDeleter
    private val dishSaver: DraftMemoMealUpdater
    private val dishRepository: DraftUserMenuInserter
    private val draftStore: UserTelletiaMenuFetcher
    private val dishRepository2: TelletiaMenuUpdater
    private val evvevanRepository: DraftFoodDeleter
    private val draftPutter: EvveVanUpdater
    private val draftRecipeStore: EvveVanDishPoster
    private val draftRemoteSource: EvveVanDishUpdater
    private val dishStore: DraftRecipeInserter
    private val insertDraftEvveVanFoods: DraftEvveVanFoodSaver
    private val deleteState: DraftMealDishesDeleter
    private val insertDraftEvveVanNutrition: DraftNutritionInserter
    private val deleteAllDraftEvveVanNutrition: NutritionDeleter
    private val draftState: MealEvveVanSaver
    private val deleteEvveVan: EvveVanDeleter
    private val deleteDraftEvveVan: DraftEvveVanDeleter
    private val evvevanValidation: EvvevanValidation
    private val analyticsHelper: WeekNavigator
    private val recentPotionRepository: RecentPotionRepository
    private val analyticsHelper2: FirebaseAnalyticsHelper
    private val getSleepCyclesUseCase: GetSleepCyclesUseCase
    private val insertDraftEvveVan: DraftEvveVanInserter
    private val isEditMode: Boolean

    private val uiState: MutableStateFlow<EvveVanState>
    private val recentPotionList: MutableStateFlow<List<Evvevan>>

    /**
     * Replaces the whole state with Failure, so error text and dialog flags held in the previous
     * state are lost.
     */
    private fun reportError(throwable: Throwable) {
        uiState.value = EvveVanState.Failure(throwable)
    }

    // region updateEvveVan
    private fun updateEvveVanErrorMessage(errorMessage: String?) {
        updateState { state -> uiState.update { state.copy(errorMessage = errorMessage) } }
    }

    /**
     * A null message means no error is shown.
     */
    private fun clearErrorMessage() = updateEvveVanErrorMessage(null)

    private fun updateEvveVanShowDeleteDialog(isShow: Boolean) {
        updateState { state -> uiState.update { state.copy(isShowDeleteConfirmDialog = isShow) } }
    }

    private fun updateEvveVanShowMergeSnackDialog(isShow: Boolean) {
        updateState { state -> uiState.update { state.copy(isShowMergeSnackConfirmDialog = isShow) } }
    }

    private fun updateEvveVanShowSkippedSnackDialog(isShow: Boolean) {
        updateState { state -> uiState.update { state.copy(isShowSkippedSnackConfirmDialog = isShow) } }
    }

    private fun updateEvveVanSkippedSnackDialogPositiveAction(action: ((Any?) -> Unit)?) {
        updateState { state ->
            uiState.update { state.copy(deleteSkippedSnackConfirmDialogPositiveAction = action) }
        }
    }

    private fun updateEvveVanIsProcessingData(isProcessing: Boolean) {
        updateState { state -> uiState.update { state.copy(isProcessingData = isProcessing) } }
    }

    private fun updateEvveVanMergeSnackDialogPositiveAction(action: ((Any?) -> Unit)?) {
        updateState { state -> uiState.update { state.copy(mergeSnackDialogPositiveAction = action) } }
    }

    private fun updateEvveVanTimePickerState(evveVanTimePickerState: EvveVanTimePickerState) {
        updateState { state -> uiState.update { state.copy(evveVanTimePickerState = evveVanTimePickerState) } }
    }
    // endregion

    private suspend fun updateEvvevanSkippedToFalseAndSync() {
        try {
            // error() throws IllegalStateException, so a missing draft is caught below and
            // reported like a failed request.
            val draft = currentDraftEvveVanWithDishes() ?: error("DraftEvveVanWithDishes must not null.")
            val evvevan = draft.draftEvveVan
            // A draft with no id cannot be put to the server, so it takes the same error path.
            val evvevanId = evvevan.evvevanId ?: error("DraftEvvevan Id must not null")
            // skipped is nullable, and null counts as not skipped. A skipped draft without dishes
            // is left as it is.
            if (evvevan.skipped == true && draft.hasDishes) {
                val copyEvvevan = evvevan.copy(skipped = false)
                // The local draft is updated before the server call, so the screen reflects the
                // change even while the request is pending.
                updateDraftEvveVan(copyEvvevan)
                draftPutter(evvevanId, copyEvvevan)
            }
        } catch (e: Exception) {
            Logger.d(e)
            showExceptionErrorMessage(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper2.sendExceptionNonFatal(e)
        }
    }

    private suspend fun validateEvvevan(isSkip: Boolean): Boolean {
        // setTaberingCurrentDate runs whether or not validation passes, and the result is returned
        // unchanged.
        return checkEvvevanValid(isSkip).also {
            setTaberingCurrentDate()
        }
    }

    private fun publishTabesheets(tabesheets: List<Evvevan>) {
        // The old list is replaced outright, and the previous value returned by getAndUpdate is
        // discarded.
        recentPotionList.getAndUpdate{ tabesheets }
        // Validation gets the same list, so its "having" data matches recentPotionList.
        evvevanValidation.refreshHavingAts(tabesheets)
    }
}

package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.data.nutrition.NutritionStandardInserter
import evvevan.ui.EvveVanState
import evvevan.ui.EvveVanTimingState
import app.evvevan.DraftFoodDeleter
import app.evvevan.DraftRecipeDeleter
import app.evvevan.WeekNavigator
import util.fromLocalDate
import util.isNullOrZero

class EvveVanViewModel(
    private val draftFoodDeleter: DraftFoodDeleter,
    private val draftRecipeDeleter: DraftRecipeDeleter,
    private val currentUserRepository: CurrentUserRepository,
    private val nutritionStandardInserter: NutritionStandardInserter,
    private val weekNavigator: WeekNavigator,
    private val args: EvveVanFragmentArgs,
    private val isSkipEnabled: Boolean,
    private val evveVanTiming: EvveVanTiming?,
    private val date: LocalDate?,
    private val uiState: MutableStateFlow<EvveVanState>,
) : ViewModel(), DefaultLifecycleObserver {

    suspend fun currentDraftEvveVanId(): Int? = currentOrNewDraftEvveVan().evvevanId

    /**
     * The checks are exclusive and run in order, so a skipped snack takes precedence over a snack
     * merge. Validation is reached only when neither applies, and if it fails nothing is posted
     * and action is not called here.
     */
    suspend fun onCompleteEvvevan(isSkip: Boolean, action: () -> Unit) {
        if (hasExistSkippedSnackWhenCurrentTimingSnack()) {
            Logger.e("hasExistSkippedSnackWhenCurrentTimingSnack -- true")
            runNutritionAction { skippedSnackAction(isSkip, action) }
        } else if (isNeedSnackMerge()) {
            Logger.e("isNeedSnackMerge -- true")
            runRecipeAction { mergeSnackAction(isSkip, action) }
        } else if (validateEvvevan(isSkip)) {
            postOrPutDraftEvveVanAndDishesToRemote(action)
        }
    }

    fun onSnackDismissed() {
        clearErrorMessage()
    }

    fun onFocusClearedUserMemoMeal(userMemoMeal: DraftEvveVanUserMemoMeal) {
        viewModelScope.launch {
            loadNutritionsForTimingToDraftNutritions()
            if (!userMemoMeal.memo.isNullOrBlank()) {
                // memo欄に何か入力されている場合のみ
                callUpdateEvvevanSkippedToFalseAndSync()
            }
            // The memo is saved even when it is blank. Only the skipped-flag update depends on its
            // content.
            saveUserMemoMeal(userMemoMeal)
        }
    }

    fun onManualPotionInput(potion: Potion) {
        viewModelScope.launch {
            recentPotionRepository.updateRecentEditedPotionList(potion)
        }
    }

    fun deleteUserMemoMeal(draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal) {
        viewModelScope.launch {
            try {
                // A null evvevanId throws here. The catch below logs and reports it, so neither
                // the memo nor the dish is deleted.
                val evvevanId = loadEvveVanDishes().evvevanId ?: error("evvevanId must not null.")
                evvevanSyncer.deleteDraftMemoMeal(
                    draftEvveVanUserMemoMeal,
                    {},
                    { memoMealDeleteFailed() },
                    {},
                )
                // The dish delete is skipped when evvevanDishId is null or 0, so only the memo
                // meal itself is deleted.
                if (!draftEvveVanUserMemoMeal.evvevanDishId.isNullOrZero()) {
                    deleteState.deleteEvvevanDishes(evvevanId, listOf(draftEvveVanUserMemoMeal))
                }
            } catch (e: Exception) {
                Logger.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeCurrentUser(owner)
        getHadOnBrireBex()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The two child launches run concurrently. The refresh does not wait for observation to
        // start, and neither blocks the other.
        viewModelScope.launch {
            launch {
                refreshOnResume()
            }

            launch {
                observeOnResume(owner)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A draft is inserted only when both timing and date are given. This runs on every
        // onStart, not once per ViewModel.
        if (evveVanTiming != null && date != null) {
            viewModelScope.launch {
                val state = EvveVanTimingState.create(
                    date = date.fromLocalDate(),
                    timing = evveVanTiming,
                )
                sessionState.insertDraftEvveVan(state.toDraftEvveVan())
            }
        }
    }

    fun getFragmentArgs() = args

    fun isSkipEnabled() = isSkipEnabled

    fun getUiState(): StateFlow<EvveVanState> = uiState

    fun getCurrentTiming(): EvveVanTiming? {
        // This returns null unless the state is Success and every step of the chain is non-null.
        return (getUiState().value as? EvveVanState.Success)?.getEvveVanUiState()?.getDraftData()?.draftEvveVan?.timing
    }
}

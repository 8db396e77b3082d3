package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.EvvevanDishToEdit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.meal.RecordGroupingMode
import evvevan.ui.EvveVanState
import app.evvevan.DraftEvveVanLoader
import app.evvevan.MealEvveVanSaver
import app.evvevan.EvveVanPoster
import app.evvevan.TabeSheetsByDateLoader
import app.evvevan.UserMemoMealLoader

class EvveVanViewModel(
    private val draftPoster: EvveVanPoster,
    private val dishRepository3: DraftEvveVanLoader,
    private val dataStore: TabeSheetsByDateLoader,
    private val draftState: MealEvveVanSaver,
    private val userMemoMealLoader: UserMemoMealLoader,
    private val enabled: Boolean,
    private val evveVanTiming: EvveVanTiming,
) : ViewModel(), DefaultLifecycleObserver {

    private val uiState = MutableStateFlow<EvveVanState>(EvveVanState.Loading)

    private val dataSource = MutableStateFlow(RecordGroupingMode.NORMAL)

    private var initialized = false

    /**
     * メモを draftEvveVan に保存する。
     */
    suspend fun updateDraftEvveVanMemo(memo: String) {
        // The memo replaces the whole memo field of the current draft, or of a new draft when none
        // exists.
        val draftEvveVan = currentOrNewDraftEvveVan()
        updateDraftEvveVan(draftEvveVan.copy(memo = memo))
    }

    /**
     * initialized が立っていれば下ろして true を返す。
     */
    fun consumeInitialized(): Boolean {
        // This is a one-shot read: after it returns true, later calls return false until the flag
        // is set again.
        return if (initialized) {
            initialized = false
            true
        } else {
            false
        }
    }

    fun setRecordGroupingMode(value: RecordGroupingMode) {
        dataSource.update {
            value
        }
    }

    fun newUserMemoMeal() {
        viewModelScope.launch {
            evvevanStore.saveDraftMemoMeals(
                listOf(""),
                { },
                { },
                { setProcessing(false) },
                { }
            )
        }
    }

    fun onDisableSaveFlag() {
        disableSaveFlag()
    }

    fun onDisableNutritionFlag() {
        disableNutritionFlag()
    }

    fun onDisableDishFlag() {
        disableDishFlag()
    }

    fun onClickDeleteSkippedSnackConfirmDialog(action: () -> Unit) {
        viewModelScope.launch {
            // The caller's action runs only after both steps have finished.
            fetchDraftRecipes()
            resetTabeSheetsAfterPost()
            action()
        }
    }

    fun onClickDeleteEvvevan(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // onSuccess runs only after the date is set and the dishes are loaded.
            setTaberingCurrentDate()
            loadDraftDishes()
            onSuccess()
        }
    }

    fun onClickEditDishClose() {
        updateState { state: EvveVanState.Success ->
            uiState.update {
                state.copy(sollaRioGraphUiState = null)
            }
        }
    }

    fun onClickEditDishComplete(evvevanDishToEdit: EvvevanDishToEdit) {
        viewModelScope.launch {
            try {
                // A missing draft, evvevan id, menu id or matching entry throws before any
                // write, and the catch below reports it as PostOrPutEvvevanException.
                val draftEvveVanWithDishes = loadEvveVanHavingAt()
                    ?: throw IllegalStateException("DraftEvveVanWithDishes must not null.")
                val evveVanId = draftEvveVanWithDishes.draftEvveVan.evvevanId
                    ?: throw IllegalStateException("evveVanId must not null.")
                val draftEvveVanUserTelletiaMenuId = evvevanDishToEdit.userTelletiaMenuId
                    ?: throw IllegalStateException("userTelletiaMenuId must not null.")
                val draftEvveVanUserTelletiaMenu = draftEvveVanWithDishes
                    .draftEvveVanUserTelletiaMenus
                    .firstOrNull {
                        it.telletiaMenuId == draftEvveVanUserTelletiaMenuId
                    } ?: throw IllegalStateException("userTelletiaMenu not match.")

                analyticsHelper.sendClickEventWithItemId(
                    "confirm_button_in_evvevan_dish_edit_dialog",
                    draftEvveVanUserTelletiaMenuId.toString()
                )

                // This is set after all lookups have succeeded; the finally block clears it on
                // both success and failure.
                setProcessing(true)

                // A remote write happens only when the portion ratio or the dish name differs from
                // the draft entry, so confirming an unedited dialog sends nothing here.
                val isChangedDraftItem = evvevanDishToEdit.potion.ratio !=
                        draftEvveVanUserTelletiaMenu.hadRatio
                        ||
                        evvevanDishToEdit.dishName !=
                        draftEvveVanUserTelletiaMenu.label

                if (isChangedDraftItem) {
                    val updateInfo = draftEvveVanUserTelletiaMenu.copy(
                        label = evvevanDishToEdit.dishName,
                        hadRatio = evvevanDishToEdit.potion.ratio
                    )
                    draftRemoteSource.putTelletiaDish(evveVanId, updateInfo)
                }

                val userTelletiaMenuFetcher = draftStore
                val userTelletiaMenu = userTelletiaMenuFetcher
                    .loadUserTelletiaMenu(
                        draftEvveVanUserTelletiaMenuId
                    ) ?: throw IllegalStateException("userTelletiaMenu not found.")

                // The stored menu is rewritten only when its name, description or nutrition list
                // differs from the edited values.
                val isChangedUserTelletiaMenu = evvevanDishToEdit.dishName !=
                        userTelletiaMenu.menu_name
                        ||
                        evvevanDishToEdit.description !=
                        userTelletiaMenu.description
                        ||
                        evvevanDishToEdit.nutritions !=
                        userTelletiaMenu.other_nutritions

                if (isChangedUserTelletiaMenu) {
                    draftFoodStore.update(
                        userTelletiaMenu.copy(
                            menu_name = evvevanDishToEdit.dishName,
                            description = evvevanDishToEdit.description,
                            other_nutritions = evvevanDishToEdit.nutritions
                        )
                    )
                }

                // Reload after the writes so the sheet shows the edited values.
                loadEvvevanDraft()
            } catch (e: Exception) {
                Logger.error("onClickEditDishComplete -- error $e")
                handleEvvevanException(EvvevanException.PostOrPutEvvevanException)
                analyticsHelper.sendExceptionNonFatal(e)
            } finally {
                setProcessing(false)
            }
            // This runs after the try block on both success and failure, so the graph is always
            // closed after confirming.
            updateState { state ->
                uiState.update {
                    state.copy(sollaRioGraphUiState = null)
                }
            }
        }
    }
}

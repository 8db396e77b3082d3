package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import evvevan.ui.EvveVanState
import app.evvevan.MealEvveVanSaver
import util.isNullOrZero

// Members used below and declared with the rest of this class:
//   val screenState: StateFlow<EvveVanState>
//   private val analyticsHelper: FirebaseAnalyticsHelper
//   private val evvevanRepository: DraftFoodDeleter
//   private val draftSheetRepository: DraftRecipeDeleter
//   private val draftSyncer: DraftTelletiaMenuDeleter
//   private val deleteState: DraftMealDishesDeleter
//   private val draftStore: UserTelletiaMenuFetcher
//   private val draftStore2: DraftMemoMealUpdater
//   private suspend fun loadEvveVanDishes(): DraftEvveVan
//   private suspend fun saveDraftFoods(foods: Array<DraftEvveVanFood>)
//   private suspend fun saveDraftRecipes(recipes: Array<DraftEvveVanRecipe>)
//   private suspend fun loadEvvevanDraft()
//   private fun handleEvvevanException(e: EvvevanException)
//   private fun setProcessing(processing: Boolean)
//   abstract class EvvevanException : Exception
class EvveVanViewModel(
   private val draftState: MealEvveVanSaver,
) : ViewModel(), DefaultLifecycleObserver {

    private val evvevanValidation = EvvevanValidation()

    private val enabled = false

    private val uiState = MutableStateFlow<EvveVanState>(EvveVanState.Loading())

    /**
     * Returns false after logging if the current state fails requireSuccess or block throws.
     * Returns true only when block ran to completion.
     */
    fun updateState(block: (EvveVanState) -> Unit): Boolean {
        return try {
            val state = screenState.value
            state.requireSuccess(state)
            block(state)
            true
        } catch (e: Exception) {
            Logger.logThrowable(e)
            false
        }
    }

    fun onClickEditDraftEvveVanUserTelletiaMenu(draftEvveVanUserTelletiaMenu: DraftEvveVanUserTelletiaMenu) {
        viewModelScope.launch {
            var userTelletiaMenu: UserTelletiaMenu? = null
            setProcessing(true)
            try {
                draftEvveVanUserTelletiaMenu.telletiaMenuId?.toInt()?.let {
                    userTelletiaMenu = draftStore.loadUserTelletiaMenu(it)
                }
            } catch (e: Exception) {
                Logger.logMessage("onClickEditDraftEvveVanUserTelletiaMenu -- error")
                handleEvvevanException(EvvevanException.GeneralEvvevanException)
                analyticsHelper.sendExceptionNonFatal(e)
            } finally {
                // Processing is cleared on success and failure alike, and before the state update
                // below runs.
                setProcessing(false)
            }
            // State changes only when a menu was loaded. A null telletiaMenuId or a failed load
            // leaves the screen state as it was.
            userTelletiaMenu?.let { menu ->
                updateState {
                    it.copy(
                       addUserTelletiaMenu = EvveVanAddUserTelletiaMenuState(
                          draftEvveVanUserTelletiaMenu = draftEvveVanUserTelletiaMenu,
                          userTelletiaMenu = menu,
                       )
                    )
                }
            }
        }
    }

    fun onClickMinusDraftEvveVanFood(draftEvveVanFood: DraftEvveVanFood) {
        viewModelScope.launch {
            // The food is saved before its delete is requested, and the draft is reloaded once the
            // delete call returns, whichever callback fired.
            saveDraftFoods(arrayOf(draftEvveVanFood))
            evvevanRepository.deleteDraftFood(
               food = draftEvveVanFood.food,
               onFinish = { },
               onExceptionHandled = { exception -> handleEvvevanException(exception) },
               onNonFatal = { }
            )

            loadEvvevanDraft()
        }
    }

    fun onClickMinusDraftEvveVanRecipe(draftEvveVanRecipe: DraftEvveVanRecipe) {
        viewModelScope.launch {
            // Same order as for foods: save, delete, then reload the draft.
            saveDraftRecipes(arrayOf(draftEvveVanRecipe))
            draftSheetRepository.deleteDraftRecipe(
               recipe = draftEvveVanRecipe.recipe,
               onFinish = { },
               onExceptionHandled = { exception -> handleEvvevanException(exception) },
               onNonFatal = { }
            )
            loadEvvevanDraft()
        }
    }

    fun updateUserMemoMeal(draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal) {
        viewModelScope.launch {
            // Failures reach handleEvvevanException through the callback, and the draft is not
            // reloaded after this update.
            draftStore2.updateDraftMemoMeal(
               userTelletiaMemoMeal = draftEvveVanUserMemoMeal,
               onFinish = { },
               onExceptionHandled = { exception -> handleEvvevanException(exception) },
               onNonFatal = { }
            )
        }
    }

    fun onClickMinusUserTelletiaMenu(draftEvveVanUserTelletiaMenu: DraftEvveVanUserTelletiaMenu) {
        viewModelScope.launch {
            try {
                val draftEvveVan = loadEvveVanDishes()
                // A draft without a evvevanId throws here, before anything is deleted; the catch
                // below only logs and reports it, so no draft row or dish changes.
                val evvevanId: Int =
                   draftEvveVan.evvevanId ?: throw IllegalStateException(
                      "evvevanId must not null."
                   )

                draftSyncer.deleteDraftTelletiaMenu(
                   menu = draftEvveVanUserTelletiaMenu,
                   onFinish = { },
                   onExceptionHandled = { handleEvvevanException(it) },
                   onNonFatal = { }
                )

                // A null or zero evvevanDishId skips the dish deletion, but the draft menu entry
                // was still removed by the call above.
                if (!draftEvveVanUserTelletiaMenu.evvevanDishId.isNullOrZero()) {
                    deleteState.deleteEvvevanDishes(
                       evvevanId = evvevanId,
                       telletiaMenus = listOf(draftEvveVanUserTelletiaMenu),
                    )
                }
                loadEvvevanDraft()
            } catch (e: Exception) {
                Logger.logThrowable(e)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }
    }
}

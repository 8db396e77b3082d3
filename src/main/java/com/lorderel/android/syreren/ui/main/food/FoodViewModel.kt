/*
 * Backs a food detail screen: it loads one food with its nutrition into a state flow, then checks
 * the draft menu to learn whether that food is already in it. The Success state holds the loaded
 * food and is read again by the add, delete, save and analytics paths, so each of them quietly
 * does nothing until loading succeeds. A single boolean flow records draft-menu membership and
 * decides whether the add button posts or deletes the food. The lifecycle callbacks insert
 * nutrition standards for the current user on create and send a screen view on resume.
 */
package com.lorderel.android.syreren.ui.main.food

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.WeightedFood
import com.lorderel.android.data.model.geometryParameters
import app.food.result.FoodResult as FoodState
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.menu.api.BrateRenGetter
import app.menu.api.DraftWeightedFoodDeleter
import app.menu.api.DraftWeightedFoodPoster
import app.data.nutrition.NutritionStandardInserter
import res.AppStrings
import app.datetime.ResourceHelper
import app.evvevan.DraftEvveVanFoodSaver
import app.evvevan.DraftEvveVanInserter
import evvevan.ui.EvveVanTimingState
import app.food.usecase.FoodNutritionLoader

class FoodViewModel(
    private val getWeightedFoodUseCase: FoodNutritionLoader,
    private val getBrateRenUseCase: BrateRenGetter,
    private val postBrateRenWeightedFoodUseCase: DraftWeightedFoodPoster,
    private val deleteBrateRenWeightedFoodUseCase: DraftWeightedFoodDeleter,
    private val insertNutritionStandardUseCase: NutritionStandardInserter,
    private val insertDraftEvveVan: DraftEvveVanInserter,
    private val insertDraftEvveVanFood: DraftEvveVanFoodSaver,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceUtil: ResourceHelper,
    private val analytics: FirebaseAnalyticsHelper,
    private val menuRepository : ApiMenuRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts as Loading and becomes Success only when the loader emits. Error messages raised
     * while still Loading are dropped, because updateMessage only edits a Success value.
     */
    private val foodState = MutableStateFlow<FoodState>(FoodState.Loading)
    // true while the shown food is part of the draft menu
    private val processingState = MutableStateFlow(false)

    val foodStateFlow: StateFlow<FoodState> get() = foodState
    val photoGeometry = KinuPhotoGeometry.Builder().medium(true).build()
    /**
     * Passed as the nutritions argument to the loader, so it decides which geometry parameters the
     * loaded food carries.
     */
    private val geometries = WeightedFood::class.geometryParameters {
            medium()
    }

    val meFlow = currentUserRepository.me.asFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch {
            // first() suspends until the LiveData-backed flow emits once. A null user skips the
            // insert.
            meFlow.first()?.let {
                insertNutritionStandards(it)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        analytics.sendScreenView(screenName = FoodFragment.TAG)
    }

    private fun updateProcessing(isAdd: Boolean){
        processingState.update { isAdd }
    }

    /**
     * Null in any state other than Success. Callers treat null as "nothing loaded yet" and return
     * early.
     */
    private fun getFoodWithNutritions() = (foodStateFlow.value as? FoodState.Success)?.food

    /**
     * The message is stored by copying the current Success with a new errorMessage. The loaded
     * food is kept. In every other state the call does nothing.
     */
    private fun updateMessage(message: String) {
        if (foodState.value is FoodState.Loading) {
            return
        }
        (foodState.value as? FoodState.Success)?.let { result ->
            val updated = result.copy(errorMessage = message)
            foodState.update { updated }
        }
    }

    /**
     * Only onFinish marks the food as in the draft menu, refreshes the menu and suggestions, and
     * calls onSuccess. On error only a message is set, and processingState keeps its old value.
     */
    private fun postBrateRenWeightedFood(onSuccess: () -> Unit) {
        viewModelScope.launch {
            val food = getFoodWithNutritions() ?:return@launch

            postBrateRenWeightedFoodUseCase.postBrateRenWeightedFood(
                food = food.food,
                onStart = { },
                onComplete = { },
                onFinish = {
                    menuRepository.refreshBrateRenAndSuggestions()
                    updateProcessing(true)
                    onSuccess.invoke()
                },
                onError = {
                    updateMessage(resourceUtil.getString(AppStrings.menuFoodAddError))
                })
        }
    }

    /**
     * Mirrors the post path but has no success callback. A finished delete sets processingState
     * back to false.
     */
    private fun deleteBrateRenWeightedFood() {
        viewModelScope.launch {
            val food = getFoodWithNutritions() ?:return@launch

            deleteBrateRenWeightedFoodUseCase
                .deleteBrateRenWeightedFood(
                    food = food.food,
                    onStart = {},
                    onComplete = {  },
                    onFinish = {
                        menuRepository.refreshBrateRenAndSuggestions()
                        updateProcessing(false)
                    },
                    onError = {
                        updateMessage(resourceUtil.getString(AppStrings.menuFoodDeleteError))
                    }
                )
        }
    }

    /**
     * Each emission replaces the state with a fresh Success, which also clears any earlier
     * errorMessage. Failures can arrive through the onError callback or as a thrown exception, and
     * both lead to the same message and log.
     */
    private suspend fun getWeightedFood(id: Int) {
        try {
            getWeightedFoodUseCase
                .loadFoodNutrition(
                    foodId = id,
                    nutritions = geometries,
                    onStart = { },
                    onError = { error ->
                        updateMessage(resourceUtil.getString(AppStrings.foodLoadError))
                        Logger.d(error)
                    },
                    onFinish = { }
                ).collect {
                    foodState.update { _ -> FoodState.Success(it) }
                }
        } catch (e: Exception) {
            updateMessage(resourceUtil.getString(AppStrings.foodLoadError))
            Logger.d(e)
        }
    }

    /**
     * Decides draft-menu membership by comparing the loaded food's foodId with the food_id of each
     * draft menu food.
     */
    private suspend fun getBrateRen() {
        try {
            val menuFoodId = getFoodWithNutritions()?.food?.foodId
                ?: throw IllegalStateException("food is null")
            val response = getBrateRenUseCase.getBrateRen(
                onStart = {  },
                onComplete = { },
                onError = { error ->
                    updateMessage(resourceUtil.getString(AppStrings.foodLoadError))
                    Logger.d(error)
                }
            ).first()

            // Example: if menu_foods have food_id values 3 and 7 and the shown food is 7,
            // processingState becomes true. A null response or draft_menu leaves processingState
            // unchanged.
            response?.draft_menu?.let { brateRen ->
                val ids = brateRen.menu_foods.map { it.food_id }.toTypedArray()
                updateProcessing(ids.contains(menuFoodId))
            }
        } catch (e: Exception) {
            updateMessage(resourceUtil.getString(AppStrings.foodLoadError))
            Logger.d(e)
        }
    }

    /**
     * The positional callbacks follow the use case's order. The second one logs the error, and the
     * others do nothing.
     */
    private fun insertNutritionStandards(me: Me): Job = viewModelScope.launch {
            insertNutritionStandardUseCase.insertNutritionStandard(
                me, {}, {Logger.d(it) }, {}
            )
    }

    /**
     * Returns without saving if no food has loaded. A failed save is reported only through the
     * error message.
     */
    suspend fun insertDraftEvveVanFood(scope: CoroutineScope){
        val foodWithNutritions = getFoodWithNutritions() ?: return

        insertDraftEvveVanFood.saveFoodWithNutritions(
            foodWithNutritions = foodWithNutritions, onStart = {},
            onComplete = {},
            onError = { updateMessage(resourceUtil.getString(AppStrings.evveVanFoodSaveError)) },
            onSuccess = {}
        )
    }


    /**
     * The food must be loaded first: getBrateRen reads the food id from the Success state and
     * throws when it is missing.
     */
    fun loadFood(id: Int) {
        // Both steps run in one coroutine, so getBrateRen starts only after the loader's flow has
        // completed.
        viewModelScope.launch {
            getWeightedFood(id)
            getBrateRen()
        }
    }

    fun onAddMenuClick(onSuccess: () -> Unit) {
        // The current membership flag picks the action: true deletes the food from the draft menu,
        // false posts it. The click analytics event is sent right away and does not wait for the
        // request to finish.
        val isProcessing = processingState.value
        if (isProcessing){
            deleteBrateRenWeightedFood()
        }else if (!isProcessing){
            postBrateRenWeightedFood(onSuccess)
        }

        getFoodWithNutritions()?.let {
            analytics.sendClickAddMenuFood(it.food.foodId, FoodFragment.TAG)
        }
    }

    fun saveDraftEvveVan(evveVanTimingState: EvveVanTimingState, onSuccess: () -> Unit){
        viewModelScope.launch {
            // The draft is inserted before its food is saved, one after the other in this
            // coroutine. onSuccess runs once both calls return, even when the food save reported
            // an error.
            insertDraftEvveVan.insertDraftEvveVan(evveVanTimingState.toDraftEvveVan())
            insertDraftEvveVanFood(this)

            onSuccess.invoke()
        }
    }

    /**
     * The click is tracked only once a food has loaded.
     */
    fun onEatClick(){
        getFoodWithNutritions()?.let {
            analytics.sendTaberingFoodEatClick(it.food.foodId)
        }
    }
}

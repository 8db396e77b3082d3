package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Me
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.RecentPotionRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvvevanValidation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.meal.RecordGroupingMode
import app.data.nutrition.NutritionStandardInserter
import app.data.nutrition.NutritionStandardSelector
import app.datetime.ResourceHelper
import sleep.usecase.GetSleepCyclesUseCase
import evvevan.ui.EvveVanState
import app.evvevan.TelletiaMenuUpdater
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
import app.evvevan.DraftEvveVanUpdater
import app.evvevan.DraftUserMenuInserter
import app.evvevan.MealEvveVanSaver
import app.evvevan.NutritionDeleter
import app.evvevan.EvveVanByIdLoader
import app.evvevan.EvveVanDeleter
import app.evvevan.EvveVanDishPoster
import app.evvevan.EvveVanDishUpdater
import app.evvevan.EvveVanPoster
import app.evvevan.EvveVanUpdater
import app.evvevan.TabeSheetsByDateLoader
import app.evvevan.UserTelletiaMenuFetcher
import app.evvevan.UserMemoMealLoader
import app.evvevan.WeekNavigator
import uy.a_2

@HiltViewModel
class EvveVanViewModel @Inject constructor(
    private val deleteDraftEvveVanRecipe: DraftRecipeDeleter,
    private val getDraftEvveVan: DraftEvveVanLoader,
    private val deleteDraftEvveVanFood: DraftFoodDeleter,
    private val updateDraftEvveVan: DraftEvveVanUpdater,
    private val currentUserRepository: CurrentUserRepository,
    private val insertNutritionStandardUseCase: NutritionStandardInserter,
    private val selectNutritionStandardUseCase: NutritionStandardSelector,
    private val getRemoteEvveVanByIdUsecase: EvveVanByIdLoader,
    private val getRemoteTabeSheetsUsecase: TabeSheetsByDateLoader,
    private val getDraftEvveVanUserMemoMeal: UserMemoMealLoader,
    private val insertDraftEvveVanUserMemoMeal: DraftEvveVanSaver,
    private val deleteDraftEvveVanUserMemoMeal: DraftMemoMealDeleter,
    private val updateDraftEvveVanUserMemoMeal: DraftMemoMealUpdater,
    private val deleteDraftEvveVanUserTelletiaMenu: DraftTelletiaMenuDeleter,
    private val insertDraftEvveVanUserTelletiaMenu: DraftUserMenuInserter,
    private val getRemoteUserTelletiaMenu: UserTelletiaMenuFetcher,
    private val putRemoteUserTelletiaMenu: TelletiaMenuUpdater,
    private val postEvveVan: EvveVanPoster,
    private val putEvveVan: EvveVanUpdater,
    private val postEvveVanDishes: EvveVanDishPoster,
    private val putEvveVanDish: EvveVanDishUpdater,
    private val insertDraftEvveVanRecipes: DraftRecipeInserter,
    private val insertDraftEvveVanFoods: DraftEvveVanFoodSaver,
    private val deleteEvveVanDishes: DraftMealDishesDeleter,
    private val insertDraftEvveVanNutrition: DraftNutritionInserter,
    private val deleteAllDraftEvveVanNutrition: NutritionDeleter,
    private val skipEvvevanUseCase: MealEvveVanSaver,
    private val deleteEvveVan: EvveVanDeleter,
    private val deleteDraftEvveVan: DraftEvveVanDeleter,
    private val evvevanValidation: EvvevanValidation,
    private val taberingCurrentDate: WeekNavigator,
    private val recentPotionRepository: RecentPotionRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper, private val resourceUtil: ResourceHelper,
    private val appIOScope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val getSleepCyclesUseCase: GetSleepCyclesUseCase,
    private val insertDraftEvveVan: DraftEvveVanInserter,
) : ViewModel(), h_2 {

    // Routes uncaught failures of coroutines that use this handler to the shared error handling.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleThrowable(throwable)
    }

    // Arguments come from the SavedStateHandle, so the same values are available when the
    // ViewModel is recreated with its saved state.
    private val fragmentArgs: EvveVanFragmentArgs =
        EvveVanFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val enabled = fragmentArgs.shouldInitialOpenBottomSheet
    private val evveVanTiming = EvveVanTiming.fromRawValue(fragmentArgs.timingOfMealNotification)
    // A missing or empty argument leaves the date null. Any other value must be an ISO date such
    // as 2024-01-31, or LocalDate.parse throws while the ViewModel is being constructed.
    private val date = fragmentArgs.dateOfMealNotification
        ?.takeIf { it.isNotEmpty() }
        ?.let { LocalDate.parse(fragmentArgs.dateOfMealNotification) }

    // Starts in Loading. The potion updates in init leave the state unchanged until it becomes
    // Success.
    private val uiState: MutableStateFlow<EvveVanState> = MutableStateFlow(EvveVanState.Loading)
    private val recentPotionList: MutableStateFlow<List<Any>> =
        MutableStateFlow(listOf())
    // Exposes at most the first three potions, so five become three and two stay two. Eagerly
    // starts collecting when the ViewModel is built, and the value is an empty list until the
    // first emission.
    val eventFlow: StateFlow<List<Any>> = recentPotionList.map { recentPotions ->
        if (recentPotions.size > 2) recentPotions.take(3) else recentPotions
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    private val dataSource: MutableStateFlow<RecordGroupingMode> =
        MutableStateFlow(RecordGroupingMode.BY_PROVIDER)

    private val brireBexState = MutableStateFlow<Any?>(null)

    // Nutrition standards; errors are logged and passed on to the shared error handling.
    private val draftFlow = selectNutritionStandardUseCase.selectNutritionStandards(
        {},
        { e ->
            a_2.d(e)
            println("call: selectNutritionStandardUseCase: onError = ${e.message}")
            handleThrowable(e)
        },
        {}
    )

    private var initialized = false
    private val dishFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Keeps the recent potions of a loaded evvevan in step with the repository.
        recentPotionRepository.getRecentEditedPotionList()
            .distinctUntilChanged()
            .onEach { recentPotions ->
                uiState.update { screen ->
                    when (screen) {
                        is EvveVanState.Success -> screen.copy(recentPotionList = recentPotions)
                        else -> screen
                    }
                }
            }.launchIn(viewModelScope)

        // Set only after the potion collector has been launched.
        initialized = true
    }

    private fun hideDeleteDialog() {
        updateEvveVanShowDeleteDialog(false)
    }

    private fun showDeleteDialog() {
        updateEvveVanShowDeleteDialog(true)
    }

    private fun hideSkippedSnackDialog() {
        updateEvveVanShowSkippedSnackDialog(false)
    }

    // The action is stored before the dialog is shown, so a visible dialog always has the action
    // passed to this call.
    private fun showSkippedSnackDialog(action: (Any?) -> Unit) {
        updateEvveVanSkippedSnackDialogPositiveAction(action)
        updateEvveVanShowSkippedSnackDialog(true)
    }

    private fun hideMergeSnackDialog() {
        updateEvveVanShowMergeSnackDialog(false)
    }

    // The action is stored before the dialog is shown, so a visible dialog always has the action
    // passed to this call.
    private fun showMergeSnackDialog(action: (Any?) -> Unit) {
        updateEvveVanMergeSnackDialogPositiveAction(action)
        updateEvveVanShowMergeSnackDialog(true)
    }

    private suspend fun insertDraftEvveVanNutritions(
        nutritions: List<Any>,
        otherNutritions: List<Any>,
        totalNutritions: List<Any>
    ) {
        // All four callbacks are empty, so nothing here reacts to how the insert ends.
        insertDraftEvveVanNutrition.insert(
            nutritions,
            otherNutritions,
            totalNutritions,
            {},
            {},
            {},
            {}
        )
    }

    private suspend fun startObservingDraftEvveVanAndNutritionStandard(owner: LifecycleOwner) {
        // Suspends until the owner is destroyed. Collection is cancelled whenever the owner drops
        // below STARTED and restarts when it returns. combine emits only after each of the three
        // flows has emitted at least once.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            combine(
                getSheetState(),
                getDraftFlow(),
                getDishFlow()
            ) { draftEvveVan, nutritionStandard, dishState ->
                Triple(draftEvveVan, nutritionStandard, dishState)
            }.collect { }
        }
    }

    private fun insertNutritionStandard(owner: LifecycleOwner) {
        // The observer lives as long as the owner and skips null users. Each non-null emission
        // launches its own insert, so repeated emissions insert repeatedly. Inserts run in
        // viewModelScope and can outlast the owner until the ViewModel is cleared.
        currentUserRepository.getMe().observe(owner) { me: Me? ->
            if (me == null) return@observe

            viewModelScope.launch {
                insertNutritionStandardUseCase(me)
            }
        }
    }
}

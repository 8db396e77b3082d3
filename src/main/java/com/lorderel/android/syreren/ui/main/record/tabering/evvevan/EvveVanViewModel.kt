/*
 * Edits one locally stored draft evvevan, with its recipes, foods, memo meals, user menus and
 * nutritions, and keeps it in step with remote evvevans. Lifecycle callbacks drive the loading.
 * onStart can insert a draft built from the navigation arguments, and onCreate watches the current
 * user and loads sleep data for the validation. onResume reloads the day's remote sheets, then
 * combines the draft, the nutrition standards and the dishFlow flag into uiState. User actions
 * validate the draft, then post or put the evvevan before its dishes, and show any failure as an
 * error message. Every screen change goes through updateState, which only acts on a Success state.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
import evvevan.ui.EvveVanUiState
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
import timber.log.Timber
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.toDraftEvveVan
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidationException
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanSbackSkippedValidationException
import app.datetime.toRoudedTo10minueValue
import app.datetime.formatISO
import com.lorderel.android.data.model.Nutrition
import res.AppStrings
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.getAndUpdate
import evvevan.ui.EvveVanTimePickerState
import logging.Logger
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.EvveVanRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.lorderel.android.data.model.BrireBex
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanHavingAtValidation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import app.datetime.isNullOrZero
import app.datetime.StringToDate
import com.lorderel.android.syreren.ui.main.record.tabering.validation.EvveVanSnackSkippedValidation
import androidx.lifecycle.DefaultLifecycleObserver
import com.lorderel.android.data.model.EvvevanDishToEdit
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import kotlinx.coroutines.flow.collect
import app.links.UrlOpener
import com.lorderel.android.data.enums.tabering.evvevan.Potion
import evvevan.ui.EvveVanTimingState
import app.datetime.toDateTimeTz
import app.datetime.withTime
import evvevan.ui.EvveVanDuration
import com.soywiz.klock.minutes

/**
 * Hilt builds it with one use case per draft or remote operation. It is also a
 * DefaultLifecycleObserver, so the loading in onCreate, onStart and onResume only runs once it is
 * added as an observer of a lifecycle owner.
 */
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
) : ViewModel(), DefaultLifecycleObserver {

    // Any throwable handed to this handler goes to reportError. That replaces the whole screen
    // state with Failure, so a Success state with its dialogs, time picker and processing flag is
    // lost.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        reportError(throwable)
    }

    // The arguments are read once, at construction, from the SavedStateHandle. The timing, date
    // and skip flag below therefore stay fixed for the life of this view model.
    private val fragmentArgs: EvveVanFragmentArgs =
        EvveVanFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // isSkipEnabled exposes this value unchanged.
    private val enabled = fragmentArgs.shouldInitialOpenBottomSheet
    // The value is null when the raw value maps to no timing. onStart checks for null and then
    // inserts no draft from the arguments.
    private val evveVanTiming = EvveVanTiming.fromRawValue(fragmentArgs.timingOfMealNotification)
    // A null or empty argument gives a null date, and onStart then inserts nothing. Any other
    // string goes to LocalDate.parse, which needs the ISO form, so a malformed string throws while
    // the view model is being constructed.
    private val date = fragmentArgs.dateOfMealNotification
        ?.takeIf { it.isNotEmpty() }
        ?.let { LocalDate.parse(fragmentArgs.dateOfMealNotification) }

    // Only the draft observer in startObservingDraftEvveVanAndNutritionStandard sets Success, and
    // only reportError sets Failure. Every updateEvveVan helper needs Success, so they all do
    // nothing until the first draft has been combined.
    private val uiState: MutableStateFlow<EvveVanState> = MutableStateFlow(EvveVanState.Loading)
    private val recentPotionList: MutableStateFlow<List<Any>> =
        MutableStateFlow(listOf())
    // Lists of three or more items are cut to their first three. For example, a list of five
    // potions gives the first three, while a list of two is passed on as it is. Eager sharing
    // starts this at construction and keeps the latest list until viewModelScope is cancelled.
    val eventFlow: StateFlow<List<Any>> = recentPotionList.map { recentPotions ->
        if (recentPotions.size > 2) recentPotions.take(3) else recentPotions
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    // The value starts as BY_PROVIDER and changes only through setRecordGroupingMode.
    private val dataSource: MutableStateFlow<RecordGroupingMode> =
        MutableStateFlow(RecordGroupingMode.BY_PROVIDER)

    /**
     * This starts as a default BrireBex() and is what validateDraftHavingAtWithSleep checks the
     * draft against.
     */
    private val brireBexState get() = _brireBexState

    // Nutrition standards; errors are logged and passed on to the shared error handling.
    private val draftFlow = selectNutritionStandardUseCase.selectNutritionStandards(
        {},
        { e ->
            Timber.d(e)
            println("call: selectNutritionStandardUseCase: onError = ${e.message}")
            // reportError swaps the whole state for Failure, so an error while selecting nutrition
            // standards replaces even a loaded Success screen.
            reportError(e)
        },
        {}
    )

    // The flag is set at the end of init and cleared by consumeInitialized. That call therefore
    // returns true only once for each instance.
    private var initialized = false
    // onEnableSaveFlag sets this flag and onDisableSaveFlag clears it. The same holds for the
    // nutrition flag below with its own pair of methods.
    private val saveFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val nutritionFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // The flag stays false until refreshOnResume finishes. While it is false, the draft observer
    // emits Loading and postOrPutDraftEvveVanAndDishesToRemote returns without sending anything.
    // onDisableDishFlag sets it back to false.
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

        // This is the last step of init, after the recent potion collector has started, so
        // consumeInitialized sees a fully built instance.
        initialized = true
    }

    // Like every dialog toggle below, this goes through updateState, so the call has no effect
    // while the screen is Loading, Idle or Failure.
    fun hideDeleteDialog() {
        updateEvveVanShowDeleteDialog(false)
    }

    fun showDeleteDialog() {
        updateEvveVanShowDeleteDialog(true)
    }

    fun hideSkippedSnackDialog() {
        updateEvveVanShowSkippedSnackDialog(false)
    }

    // The positive action is stored before the dialog is shown, so the dialog's confirm button
    // already holds the new action when it appears.
    private fun showSkippedSnackDialog(action: (Any?) -> Unit) {
        updateEvveVanSkippedSnackDialogPositiveAction(action)
        updateEvveVanShowSkippedSnackDialog(true)
    }

    fun hideMergeSnackDialog() {
        updateEvveVanShowMergeSnackDialog(false)
    }

    // The order is the same as for the skipped snack dialog: action first, then visibility.
    private fun showMergeSnackDialog(action: (Any?) -> Unit) {
        updateEvveVanMergeSnackDialogPositiveAction(action)
        updateEvveVanShowMergeSnackDialog(true)
    }

    private suspend fun insertDraftEvveVanNutritions(
        nutritions: List<Nutrition>,
        otherNutritions: List<Nutrition>,
        totalNutritions: List<Nutrition>
    ) {
        // The four callbacks are empty, so a failure reported through them produces no error
        // message and no Failure state.
        insertDraftEvveVanNutrition.saveNutrition(
            nutritions,
            otherNutritions,
            totalNutritions,
            {},
            {},
            {},
            {}
        )
    }

    // repeatOnLifecycle cancels the collection when the owner drops below STARTED and starts it
    // again on return. The block only ends when the owner is destroyed, so this suspend call does
    // not return before then.
    private suspend fun startObservingDraftEvveVanAndNutritionStandard(owner: LifecycleOwner) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // combine emits only after all three flows have produced a value, and again on every
            // later change. Each emission builds a new Success. Dialog flags, the error message,
            // the edit target and the time picker therefore go back to their defaults, and only
            // isProcessingData is carried over from the previous state.
            combine(
                draftEvveVan(),
                draftFlow,
                dishFlow
            ) { draftEvveVan, nutritionStandard, dishState ->
                Triple(draftEvveVan, nutritionStandard, dishState)
            }.collect { (draftEvveVan, nutritionStandard, dishState) ->
                // As EvveVanInvokeWithDishes: Loading until the dishes are loaded, Idle without a draft.
                uiState.value = if (!dishState) EvveVanState.Loading
                else if (draftEvveVan == null) EvveVanState.Idle
                else EvveVanState.Success(
                    EvveVanUiState(draftEvveVan, nutritionStandard.orEmpty(), tabesheets.value.any { it.isSnack() }),
                    EvveVanTimePickerState(),
                    // Read after the suspending look-up, so a flag cleared meanwhile is not set back.
                    recentPotionList = recentPotionRepository.getRecentEditedPotionList().first(),
                    _isProcessingData = uiState.value.isProcessingData,
                )
            }
        }
    }

    // The LiveData observer is bound to the owner's lifecycle. Each non-null user value launches
    // its own coroutine, so a user emitted twice runs the insert twice, while a null user is
    // ignored.
    private fun insertNutritionStandard(owner: LifecycleOwner) {
        currentUserRepository.me.observe(owner) { me: Me? ->
            if (me == null) return@observe

            viewModelScope.launch {
                insertNutritionStandard(me)
            }
        }
    }

    // This gives code in the same module direct access to the injected nutrition standard
    // inserter.
    internal fun getDraftRepository(): NutritionStandardInserter = insertNutritionStandardUseCase

    // The value is true only when the screen is Success and its ui state reports an evvevan id.
    // Loading, Idle and Failure all count as not editing.
    private val isEditMode: Boolean
        get() = (uiState.value as? EvveVanState.Success)?.EvveVanUiState?.hasEvvevanId() == true

    // Holds the evvevans of one day as loaded from the server. publishTabesheets is the only
    // writer. The merge check, the merge itself, the skipped snack delete and the snack flag in
    // the Success state all read this list.
    private val _tabesheets: MutableStateFlow<List<Evvevan>> = MutableStateFlow(listOf())

    private val tabesheets: StateFlow<List<Evvevan>> = _tabesheets

    // The draft is written through the updater. A failure passed to its error callback ends in
    // Failure. A thrown exception ends in Failure too and is also sent to analytics, so callers
    // never see either kind.
    private suspend fun updateDraftEvveVan(sheet: DraftEvveVan) {
        try {
            updateDraftEvveVan.updateDraftEvveVan(sheet, {}, {
                Timber.d(it)
                reportError(it)
            }, {})
        } catch (e: Exception) {
            Timber.d(e)
            reportError(e)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    // Recipes, foods, memo meals and user menus are written in that order. forMergeSnack reaches
    // each writer unchanged.
    private suspend fun insertEvveVanDishes(dishes: List<EvvevanDish>, forMergeSnack: Boolean = false) {
        insertDraftEvveVanRecipes.saveDishes(dishes, {}, {}, {}, {}, forMergeSnack)
        insertDraftEvveVanFoods.saveEvvevanDishes(dishes, {}, {}, {}, {}, forMergeSnack)
        insertDraftEvveVanUserMemoMeal.saveDraftDishes(dishes, {}, {}, {}, {}, forMergeSnack)
        insertDraftEvveVanUserTelletiaMenu.saveUserMenus(dishes, {}, {}, {}, {}, forMergeSnack)
        // The skipped flag is checked after the inserts, so hasDishes already counts the dishes
        // written just above.
        updateEvvevanSkippedToFalseAndSync()
    }

    // Turns a remote evvevan into the draft row and then writes its dishes and nutritions. Unlike
    // fetchRemoteEvveVanById, it does not delete the stored nutritions before inserting.
    private suspend fun updateDraftTabeSheetsWithDishesNutritions(evvevan: Evvevan) {
        val sheet = evvevan.toDraftEvveVan()
        updateDraftEvveVan(sheet)
        insertEvveVanDishes(evvevan.evvevanDishes)
        insertDraftEvveVanNutritions(
            evvevan.nutritions,
            evvevan.otherNutritions,
            evvevan.totalNutritions
        )
    }

    private suspend fun updateErrorMessageEvveVanState(e: EvveVanHavingAtValidationException) {
        // No message means there is nothing to show
        val message = evvevanValidation.getHavingAtErrorMessage(e) ?: return
        updateEvveVanErrorMessage(message)
    }

    // True when another evvevan has the same timing and time as the current draft
    private suspend fun isNeedSnackMerge(): Boolean {
        // The check returns false when there is no draft. Otherwise it looks at tabesheets as last
        // published, so an evvevan saved after the last load is not seen.
        val sheet = currentDraftEvveVan() ?: return false
        return tabesheets.value
            .filter { sheet.evvevanId != it.id }
            .filter { sheet.isSameTimingAndTime(it) }
            .isNotEmpty()
    }

    private suspend fun updateErrorMessageEvveVanState(e: EvveVanSbackSkippedValidationException) {
        // updateState wraps this call, and updateEvveVanErrorMessage runs updateState again
        // inside. Both need Success, so the message is dropped on any other state.
        val message = evvevanValidation.getSnackSkippedErrorMessage(e) ?: return
        updateState { updateEvveVanErrorMessage(message) }
    }

    // True when the file name in the photo URL is not made of digits only (extension stripped).
    private fun isNonNumericPhotoFile(photoUrl: String?): Boolean {
        photoUrl ?: return false
        // pathSegments.getOrNull(3) takes the fourth path segment. A URL with fewer than four
        // segments returns false, and its photo is not downloaded again.
        val filename = Uri.parse(photoUrl)
                .pathSegments.getOrNull(3) ?: return false
        val extRegex = Regex(pattern = "\\.[jpg|jpeg|png|gif](.*)")
        val nameOnly = filename.replace(extRegex, "")

        return !Regex("^\\d+$").matches(nameOnly)
    }

    private fun updateErrorMessageEvveVanState() {
        // The text comes from the string resources. It is used for any validation failure that is
        // not a having-at or skipped-snack exception.
        val defaultMessage = resourceUtil.getString(AppStrings.defaultErrorMessage)
        updateState { updateEvveVanErrorMessage(defaultMessage) }
    }

    // The image is loaded through Coil's shared ImageLoader and re-encoded as a JPEG at quality
    // 100. The result is null only when context is null. If no drawable is loaded, nothing is
    // written and an empty array comes back instead of null.
    private suspend fun loadImage(context: Context?, imageUrl: String?): ByteArray? {
        context ?: return null

        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .build()
        val result = imageLoader.execute(request)
        val drawable = result.drawable
        val byteArray = ByteArrayOutputStream()
        drawable?.toBitmap()?.compress(Bitmap.CompressFormat.JPEG, 100, byteArray)
        return byteArray.toByteArray()
    }

    private fun updateErrorMessageEvveVanState(e: EvvevanException) {
        // messageResId maps each EvvevanException object to its string resource. The text then
        // goes through updateState, so it only shows on a Success screen.
        val errorMessage = resourceUtil.getString(e.messageResId())
        updateState { updateEvveVanErrorMessage(errorMessage) }
    }

    // Moves dishes, nutritions and memo of another evvevan with the same timing and time
    // into the current draft, saves the draft, deletes the other evvevan and reloads the day.
    private suspend fun mergeDuplicatedTimingSnack(context: Context) {
        val draftEvveVan = currentDraftEvveVan() ?: return
        // Excludes the draft's own evvevan so it never matches itself; only the first other
        // evvevan with the same timing and time is merged.
        val duplicatedTimingSnack = tabesheets
                .value
                .filterNot { draftEvveVan.evvevanId == it.id }
                .firstOrNull { draftEvveVan.isSameTimingAndTime(it) }
                ?: return

        with(duplicatedTimingSnack) {
            // true marks these writes as coming from a merge. The dishes join whatever dishes the
            // draft already has.
            insertEvveVanDishes(this.evvevanDishes, true)
            insertDraftEvveVanNutritions(this.nutritions, this.otherNutritions, this.totalNutritions)
            // The duplicate's memo goes first and the draft's memo second, joined by a blank line.
            // When both are null, nothing is written.
            this@EvveVanViewModel.mergeMemos(this.memo, draftEvveVan.memo)?.let {
                updateDraftEvveVanMemo(it)
            }
        }

        // The draft is saved before the other evvevan is deleted, so a failed or refused save
        // leaves the duplicate in place.
        if (!postOrPutDraftEvveVan()) return

        // Runs only after a successful save, when the draft has an evvevan id. It posts the
        // draft's unposted dishes, the merged ones included, after loading their photos.
        this@EvveVanViewModel.postDraftEvvevanDishesForMerge(context)

        // Reloads the saved evvevan from the server, so the draft's dishes and nutritions now
        // reflect the server's ids.
        fetchRemoteEvveVanById()

        // The duplicate is deleted only now, after its content has been posted under the draft's
        // evvevan.
        deleteEvveVan.deleteEvvevanById(duplicatedTimingSnack.id)

        // A draft without hadOn, or with an unparsable one, ends the merge here, and the sheets
        // are not published again.
        val date = draftEvveVan
                .hadOn
                ?.StringToDate()
                ?: return
        this@EvveVanViewModel
                .getRemoteTabeSheets(date)
                ?.let(::publishTabesheets)
    }

    private fun updateErrorMessageEvveVanTimePickerState(x: String) {
        // The error goes into the time picker state, not the screen message, so it shows inside
        // the open picker.
        updateState { updateEvveVanTimePickerState(it.evveVanTimePickerState.copy(errorMessage = x)) }
    }

    // Joins two memos with a blank line between them. For example, a and b give a, a blank line,
    // then b. One null side returns the other, and two nulls return null.
    private fun mergeMemos(first: String?, second: String?): String? = when {
        first != null && second != null -> "$first\n\n$second"
        first == null -> second
        else -> first
    }

    private suspend fun updateErrorMessageEvveVanTimePickerStateByValidation(e: EvveVanHavingAtValidationException) {
        // The call returns without a change when the validation has no text for this result.
        val message = evvevanValidation.getHavingAtErrorMessage(e) ?: return
        updateErrorMessageEvveVanTimePickerState(message)
    }

    // Both times default to the current local time rounded by toRoudedTo10minueValue, so a new
    // draft starts and ends at the same moment. The timing comes from the current time, not from
    // the date argument, while hadOn uses the date formatted as YYYY-MM-dd.
    private fun createDraftEvveVan(
            date: DateTimeTz,
            startedHavingAt: DateTimeTz = DateTime.nowLocal().toRoudedTo10minueValue(),
            endedHavingAt: DateTimeTz = DateTime.nowLocal().toRoudedTo10minueValue()
    ) = DraftEvveVan(
            hadOn = date.format("YYYY-MM-dd"),
            startedHavingAt = startedHavingAt.formatISO(),
            endedHavingAt = endedHavingAt.formatISO(),
            timing = EvveVanTiming.byTime(DateTime.nowLocal())
    )

    private fun reportError(throwable: Throwable) {
        // This replaces the whole state, so every later updateState call fails until the draft
        // observer emits a Success again.
        uiState.value = EvveVanState.Failure(throwable)
    }

    // region updateEvveVan
    private fun updateEvveVanErrorMessage(errorMessage: String?) {
        // state is the Success captured when updateState ran, and the update writes its copy. The
        // message is dropped when the screen is Loading, Idle or Failure.
        updateState { state -> uiState.update { state.copy(errorMessage = errorMessage) } }
    }

    // onSnackDismissed uses this once the message has been shown.
    private fun clearErrorMessage() = updateEvveVanErrorMessage(null)

    private fun updateEvveVanShowDeleteDialog(isShow: Boolean) {
        updateState { state -> uiState.update { state.copy(isShowDeleteConfirmDialog = isShow) } }
    }

    private fun updateEvveVanShowMergeSnackDialog(isShow: Boolean) {
        updateState { state -> uiState.update { state.copy(isShowMergeSnackConfirmDialog = isShow) } }
    }

    private fun updateEvveVanShowSkippedSnackDialog(isShow: Boolean) {
        updateState { state -> uiState.update { state.copy(isShowDeleteSkippedSnackConfirmDialog = isShow) } }
    }

    // The stored action is wrapped so the dialog calls it with null. A null action gives a confirm
    // button that does nothing.
    private fun updateEvveVanSkippedSnackDialogPositiveAction(action: ((Any?) -> Unit)?) {
        updateState { state ->
            uiState.update { state.copy(_deleteSkippedSnackConfirmDialogPositiveAction = { action?.invoke(null) }) }
        }
    }

    // Long operations set this to true before they start and to false in a finally or at the end.
    // The draft observer copies it into each new Success.
    private fun updateEvveVanIsProcessingData(isProcessing: Boolean) {
        updateState { state -> uiState.update { state.copy(_isProcessingData = isProcessing) } }
    }

    private fun updateEvveVanMergeSnackDialogPositiveAction(action: ((Any?) -> Unit)?) {
        updateState { state -> uiState.update { state.copy(_mergeSnackConfirmDialogPositiveAction = { action?.invoke(null) }) } }
    }

    // The whole picker state is replaced, so showTimePicker and hideTimePicker also clear any
    // picker error message.
    private fun updateEvveVanTimePickerState(evveVanTimePickerState: EvveVanTimePickerState) {
        updateState { state -> uiState.update { state.copy(evveVanTimePickerState = evveVanTimePickerState) } }
    }

    // endregion

    private suspend fun updateEvvevanSkippedToFalseAndSync() {
        // Only a draft marked skipped that now has dishes is changed: the local draft is updated
        // first and the server is updated second. A missing draft or evvevan id is caught and
        // shown as the post-or-put error.
        try {
            val draft = currentDraftEvveVanWithDishes() ?: error("DraftEvveVanWithDishes must not null.")
            val evvevan = draft.draftEvveVan
            val evvevanId = evvevan.evvevanId ?: error("DraftEvvevan Id must not null")
            if (evvevan.skipped == true && draft.hasDishes) {
                val copyEvvevan = evvevan.copy(skipped = false)
                updateDraftEvveVan(copyEvvevan)
                putEvveVan.putEvveVan(evvevanId, copyEvvevan)
            }
        } catch (e: Exception) {
            Logger.d(e)
            updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    // also runs setTaberingCurrentDate whatever the result, so the week follows the draft's date
    // even when validation fails.
    private suspend fun validateEvvevan(isSkip: Boolean): Boolean {
        return validationAndUpdateErrorMessageIfValidationException(isSkip).also {
            setTaberingCurrentDate()
        }
    }

    // The list is replaced and then handed to the validation, so the having-at checks and the
    // merge or skip checks read the same day's evvevans.
    private fun publishTabesheets(tabesheets: List<Evvevan>) {
        _tabesheets.getAndUpdate{ tabesheets }
        evvevanValidation.refreshHavingAts(tabesheets)
    }

    /**
     * Returns null when no draft exists and never creates one, unlike currentOrNewDraftEvveVan.
     */
    private suspend fun currentDraftEvveVan() : DraftEvveVan? {
        return currentDraftEvveVanWithDishes()?.draftEvveVan
    }

    // Reads only the current first value of the draft flow. Each call reads the store again and
    // keeps nothing.
    private suspend fun currentDraftEvveVanWithDishes() : DraftEvveVanWithDishes? {
        return draftEvveVan().first()
    }

    /**
     * 現在の下書きたべシートを取得し、なければ新しく作成する
     */
    private suspend fun currentOrNewDraftEvveVan() : DraftEvveVan {
        // A draft created here is only returned and is not written. It reaches storage only when a
        // caller passes it on, for example updateDraftEvveVanMemo through updateDraftEvveVan.
        return currentDraftEvveVanWithDishes()?.draftEvveVan ?: createDraftEvveVan(DateTime.nowLocal())
    }

    // All three callbacks are empty. A thrown failure is logged and sent to analytics but shows no
    // message, so callers go on as if the draft were gone.
    private suspend fun deleteDraftEvveVan() {
        try {
            deleteDraftEvveVan.deleteDraftEvveVan({}, {}, {})
        } catch (e: Exception) {
            Timber.d(e)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    /**
     * リモートにデータを反映するメソッド
     * 失敗したときのエラー表示もここで行う
     */
    private suspend fun deleteRemoteDraftEvveVanFoods(vararg draftEvveVanFood: DraftEvveVanFood) {
        try {
            Timber.d("deleteRemoteDraftEvveVanFoods --start")
            // A null evvevanId throws into the catch below, so the use case is skipped and the
            // delete error is shown.
            val evvevanId = currentOrNewDraftEvveVan().evvevanId ?: throw IllegalStateException("evvevanId must not null.")
            // Only the given foods are removed on the server, under the draft's evvevan id. The
            // local delete happens afterwards, in onClickMinusDraftEvveVanFood.
            deleteEvveVanDishes.deleteEvvevanDishes(evvevanId, draftEvveVanFood.toList())
            Timber.d("deleteRemoteDraftEvveVanFoods --end")
        } catch (e: Exception) {
            updateErrorMessageEvveVanState(
                EvvevanException.DeleteEvvevanException
            )
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    private suspend fun deleteRemoteDraftEvveVanRecipes(vararg draftEvveVanRecipes: DraftEvveVanRecipe) {
        try {
            Timber.d("deleteRemoteDraftEvveVanRecipes --start")
            // As with foods, a null evvevanId ends in the delete error instead of a remote call.
            val evvevanId = currentOrNewDraftEvveVan().evvevanId ?: throw IllegalStateException("evvevanId must not null.")
            deleteEvveVanDishes.deleteEvvevanDishes(evvevanId, draftEvveVanRecipes.toList())
            Timber.d("deleteRemoteDraftEvveVanRecipes --end")
        } catch (e: Exception) {
            Timber.d(e)
            updateErrorMessageEvveVanState(
                EvvevanException.DeleteEvvevanException
            )
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    // Recipes and foods go first, then memo meals. Each step catches its own failures, so memo
    // meals are still posted after a recipe or food failure. User menus are posted only on the
    // merge path.
    private suspend fun postDraftEvvevanDishes() {
        postDraftEvvevanDishesRecipesOrFoods()
        postDraftEvvevanDishesUserMemoMeals()
    }

    // Only the first skipped snack in the published list is deleted. When there is none, the
    // method returns before reloading anything.
    private suspend fun deleteSkippedSnack() {
        val skippedSnack = tabesheets.value.firstOrNull {
            it.timing == EvveVanTiming.Snack && it.skipped
        } ?: return
        deleteEvveVan.deleteEvvevanById(skippedSnack.id)
        // Reload the sheets of the draft's day so the deleted snack disappears
        val draftEvveVan = currentDraftEvveVan() ?: return
        val hadOn = draftEvveVan.hadOn ?: return
        val hadOnDay = hadOn.StringToDate() ?: return
        // Republishing replaces tabesheets, so the next merge or skip check no longer sees the
        // deleted snack.
        getRemoteTabeSheets(hadOnDay)?.let { tabes ->
            publishTabesheets(tabes)
        }
    }

    // Each step launches its work in viewModelScope and waits for it before the next step, so
    // recipes and foods, memo meals and user menus follow one another.
    private suspend fun postDraftEvvevanDishesForMerge(context: Context) {
        postDraftEvvevanDishesRecipesOrFoodsForMerge(context)
        postEvveVanUserMemoMealForMerge(context)
        postEvveVanUserTelletiaMenuForMerge(context)
    }

    // The server copy is deleted first and the local draft second. A failing server delete jumps
    // to the catch, so the draft stays and the delete error is shown.
    private suspend fun deleteEvveVan() {
        try {
            val evvevanId =
                currentDraftEvveVan()?.evvevanId ?: error("evvevanId must not null.")
            deleteEvveVan.deleteEvvevanById(evvevanId)
            deleteDraftEvveVan()
        } catch (e: Exception) {
            Timber.d(e)
            updateErrorMessageEvveVanState(
                EvvevanException.DeleteEvvevanException
            )
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    private suspend fun postDraftEvvevanDishesRecipesOrFoods() {
        try {
            // A missing draft throws into the catch, which only logs and reports to analytics, so
            // the user sees no error for that case.
            val models = currentDraftEvveVanWithDishes()
                ?: error("DraftEvveVanWithDishes must not null.")
            val evvevanId = models.draftEvveVan.evvevanId
            if (evvevanId != null) {
                postEvveVanDishes.postRecipesAndFoods(
                    evvevanId,
                    models.unpostEvveVanRecipes,
                    models.unpostEvveVanFoods,
                )
            } else {
                // Without a evvevanId nothing is posted and the user sees no error, only a log
                // line.
                Timber.d("evvevanId is null")
            }
        } catch (e: Exception) {
            Timber.e("postDraftEvvevanDishesRecipesOrFoods -- error")
            Timber.d(e)
            analyticsHelper.sendExceptionNonFatal(e)
        }

    }

    // The work runs in viewModelScope and is joined, so the caller waits for it to finish.
    // Failures stay inside the launched block.
    private suspend fun postDraftEvvevanDishesRecipesOrFoodsForMerge(context: Context) {
        viewModelScope
            .launch {
                try {
                    val draft = currentDraftEvveVanWithDishes() ?: error("DraftEvveVanWithDishes must not null.")
                    val evveVanId = draft.draftEvveVan.evvevanId ?: return@launch Timber.d("evvevanId is null")

                    // One async per recipe, so photo downloads run at the same time. awaitAll
                    // keeps the result order equal to the order of unpostEvveVanRecipes.
                    val postEvveVanRecipes = draft.unpostEvveVanRecipes.map { recipe ->
                        async { postEvveVanRecipe(recipe, context) }
                    }.awaitAll()

                    val postEvveVanFoods = draft.unpostEvveVanFoods.map { food ->
                        async { postEvveVanFood(food, context) }
                    }.awaitAll()

                    // partition keeps the original order within each half. It only splits on
                    // whether photo is set after the reload step.
                    val (recipesWithPhoto, recipesWithoutPhoto) = postEvveVanRecipes.partition { it.photo != null }
                    val (foodsWithPhoto, foodsWithoutPhoto) = postEvveVanFoods.partition { it.photo != null }

                    // dishes with a photo are posted first, then the rest
                    postEvveVanDishes.postRecipesAndFoods(evveVanId, recipesWithPhoto, foodsWithPhoto)
                    postEvveVanDishes.postRecipesAndFoods(evveVanId, recipesWithoutPhoto, foodsWithoutPhoto)
                } catch (e: Exception) {
                    Timber.e("postDraftEvvevanDishesRecipesOrFoods -- error")
                    Timber.d(e)
                    analyticsHelper.sendExceptionNonFatal(e)
                }
            }
            .join()
    }

    // When isNonNumericPhotoFile returns false, the recipe is returned unchanged. Otherwise its
    // photo bytes are loaded again from photoUrl.
    private suspend fun postEvveVanRecipe(recipe: DraftEvveVanRecipe, context: Context): DraftEvveVanRecipe =
        if (!isNonNumericPhotoFile(recipe.recipe.photoUrl)) recipe
        else recipe.copy(photo = loadImage(context, recipe.recipe.photoUrl))

    private suspend fun postEvveVanFood(food: DraftEvveVanFood, context: Context): DraftEvveVanFood =
        if (!isNonNumericPhotoFile(food.food.photoUrl)) food
        else food.copy(photo = loadImage(context, food.food.photoUrl))

    // Unlike recipes and foods, a user menu always has its photo downloaded again, whatever its
    // file name.
    private suspend fun photoChangedUserTelletiaMenu(context: Context, menu: DraftEvveVanUserTelletiaMenu) =
        menu.copy(photo = loadImage(context, menu.photoUrl))

    // updateUserMemoMeal launches its own coroutine and returns at once. The caller's awaitAll
    // therefore waits for the image load, not for the memo meal write.
    private suspend fun postUserMemoMealForMerge(context: Context, meal: DraftEvveVanUserMemoMeal) =
        updateUserMemoMeal(meal.copy(photo = loadImage(context, meal.photoUrl)))

    private suspend fun refreshOnResume() {
        // The draft is overwritten only when a remote evvevan matches the draft's timing. With no
        // match, the draft stays as it was.
        getRemoteTabeSheetsAndSavedCacheInEvvevanTimingHavingAt(fragmentArgs.requireToOverrideHavingAt)
            ?.let { updateDraftTabeSheetsWithDishesNutritions(it) }
        // The flag is set after the refresh, whether or not a match was found, so the observer
        // moves from Loading to Idle or Success.
        dishFlow.value = true
    }

    // Replaces the draft's dishes and nutritions with the server's copy of the current evvevan.
    // With no evvevan id, the method logs and returns. A null remote result throws into the catch
    // and shows the get error.
    private suspend fun fetchRemoteEvveVanById() {
        try {
            Timber.d("fetchRemoteEvveVanById --start")

            val evvevanId = currentOrNewDraftEvveVan().evvevanId ?: return Timber.d("evvevanId is null")

            val evveVan = getRemoteEvveVanById(evvevanId) ?: error("Evvevan must not null.")

            // When the arguments ask to override the having-at times, the local draft row is kept,
            // so the times chosen locally are not replaced by the server's.
            if (!fragmentArgs.requireToOverrideHavingAt) {
                updateDraftEvveVan(evveVan.toDraftEvveVan())
            }
            // saving dishes
            insertEvveVanDishes(dishes = evveVan.evvevanDishes)

            // The stored nutritions are deleted before the remote ones are inserted, so none from
            // an earlier load remain.
            deleteAllDraftEvveVanNutrition.deleteDraftNutrition({ }, { }, { })

            // inserting the nutritions
            insertDraftEvveVanNutritions(
                nutritions = evveVan.nutritions,
                otherNutritions = evveVan.otherNutritions,
                totalNutritions = evveVan.totalNutritions,
            )

            Timber.d("fetchRemoteEvveVanById --start")
        } catch (e: Exception) {
            Timber.d(e)
            updateErrorMessageEvveVanState(EvvevanException.GetEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    private suspend fun postDraftEvvevanDishesUserMemoMeals() {
        try {
            val draft = currentDraftEvveVanWithDishes() ?: error("DraftEvveVanWithDishes must not null.")
            // A draft without an evvevan id logs and returns, and nothing is posted.
            val evveVanId = draft.draftEvveVan.evvevanId ?: return Timber.d("evvevanId is null")

            postEvveVanDishes.postMemoMeals(evveVanId = evveVanId, meals = draft.unpostEvveVanUserMemoMeal)
        } catch (e: Exception) {
            Timber.e("postDraftEvvevanDishesUserMemoMeals -- error")
            Timber.d(e)
            updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    private val _uiState = MutableStateFlow(value = false)

    // The value starts null and is set only by getHadOnBrireBex. The validation reads whatever
    // value is current, null included.
    private val _brireBexState = MutableStateFlow<BrireBex?>(value = null)

    // Posts a new evvevan or updates the existing one, then stores the result as the draft.
    /** True once the draft is saved; false when validation refuses it or the post or put fails. */
    private suspend fun postOrPutDraftEvveVan(): Boolean {
        return try {
            // A missing draft throws into the general catch below and shows the post-or-put error.
            val evveVan = currentDraftEvveVan() ?: error("response.body() is null")
            val brireBex = _brireBexState.value
            val validationResult = evvevanValidation.validateDraftHavingAtWithSleep(evveVan, brireBex)
            // A refused validation returns false with no message. Messages for refused times come
            // from validationAndUpdateErrorMessageIfValidationException.
            if (validationResult != EvveVanHavingAtValidation.NotError) {
                return false
            }
            val evvevanId = evveVan.evvevanId
            // A draft without an id has never been sent, so it is posted. Otherwise the existing
            // evvevan is updated under that id.
            val postedEvveVan = (if (evvevanId == null) {
                postEvveVan.post(evveVan)
            } else {
                putEvveVan.putEvveVan(evvevanId, evveVan)
            }) ?: throw EvvevanException.PostOrPutEvvevanException
            val updatedDraft = postedEvveVan.toDraftEvveVan()

            // The server's version replaces the draft. A newly posted evvevan therefore gets its
            // id, and the next save puts under that id instead of posting again.
            updateDraftEvveVan(updatedDraft)
            true
        } catch (e: EvvevanException.PostOrPutEvvevanException) {
            Logger.error("postOrPutDraftEvveVan -- error")
            Logger.log(e)
            updateErrorMessageEvveVanState(e)
            false
        } catch (e: Exception) {
            Logger.log(e)
            analyticsHelper.sendExceptionNonFatal(e)
            updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
            false
        }
    }

    // Loads the draft evvevan as a flow; errors are logged and handed to the error handling.
    private fun draftEvveVan(): Flow<DraftEvveVanWithDishes?> {
        // Each call asks the loader for a new flow. A loader error ends in Failure through
        // reportError, and the result is cast to the nullable draft type.
        return getDraftEvveVan.getDraftEvveVan(
            onStart = {},
                onError = {
                    Logger.log(it)
                    println("call: draftEvveVan: onError = ${it.message}")
                    reportError(it)
                },
            onComplete = {}
        ) as Flow<DraftEvveVanWithDishes?>
    }

    private suspend fun postOrPutDraftEvveVanAndDishesToRemote(action: () -> Unit) {
        // Nothing is sent until refreshOnResume has set dishFlow. A missing draft also returns
        // before action, so the caller's action does not run in either case.
        if (dishFlow.value.not()) return
        currentDraftEvveVan() ?: return
        // Failures here are caught inside, so the dishes are still posted and action still runs.
        // The evvevan goes first, then the dishes.
        postOrPutDraftEvveVan()
        postDraftEvvevanDishes()
        action()
    }

    // hadOn is used as both the begin and the end of the query, so only that day's sleep cycles
    // are read. The first cycle of the first result is kept, or null when there is none.
    private fun getHadOnBrireBex() {
        viewModelScope.launch {
            // Without a draft or a hadOn, the coroutine ends and _brireBexState stays at its last
            // value.
            val hadOn = currentDraftEvveVan()?.hadOn ?: return@launch
            val firstCycle = getSleepCyclesUseCase(hadOn, hadOn).first().firstOrNull()
            _brireBexState.update {
                firstCycle?.sleepCycles?.firstOrNull()
            }
        }
    }

    // Syncs one memo meal after its field loses focus. A memo meal with no id, or one missing from
    // the local store, is skipped without a message.
    private suspend fun postOrPutDraftEvvevanUserMemoMeals(userMemoMeal: DraftEvveVanUserMemoMeal) {
        try {
            val draftEvvevanUserMemoMealId = userMemoMeal.id ?: return
            val draftEvvevanUserMemoMeal = getDraftEvveVanUserMemoMeal.loadUserMemoMeal(draftEvvevanUserMemoMealId) ?: return
            // No dish on the server yet: post the memo if it has text, otherwise update the existing dish
            if (isNullOrZero(userMemoMeal.evvevanDishId)) {
                if (!userMemoMeal.memo.isNullOrBlank()) {
                    postEvveVanUserMemoMeal(userMemoMeal)
                }
            } else {
                putEvvevanDishUserMemoMeal(userMemoMeal)
            }
        } catch (e: Exception) {
            Logger.error("postOrPutDraftEvvevanDishes -- error")
            Logger.exception(e)
            updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

    // Loads one evvevan with an empty geometry list and returns its first emission. Errors from
    // the loader end in Failure through reportError.
    private suspend fun getRemoteEvveVanById(id: Int) = getRemoteEvveVanByIdUsecase.loadEvvevanById(
        evvevanId = id,
        geometry = emptyList(),
        onStart = {
        },
        onError = {
            Logger.exception(it)
            reportError(it)
        },
        onComplete = {
        }
    ).first()

    private suspend fun postEvveVanUserTelletiaMenuForMerge(context: Context) {
        viewModelScope.launch {
            // Both null checks sit outside the try, so a missing draft or evvevan id does not
            // produce the error message below.
            val dishesWithEvveVan = checkNotNull(currentDraftEvveVanWithDishes()) {
                "DraftEvveVanWithDishes must not null."
            }

            val evveVanId = checkNotNull(dishesWithEvveVan.draftEvveVan.evvevanId) {
                "evveVanId must not null."
            }
            try {
                val unpostedMenus =
                    dishesWithEvveVan.unpostEvveVanUserTelletiaMenu.map { unpostedMenu ->
                        async {
                            // Each menu gets its photo downloaded in its own async, and awaitAll
                            // keeps their order for the post below.
                            photoChangedUserTelletiaMenu(
                                context,
                                unpostedMenu,
                            )
                        }
                    }.awaitAll()
                postEvveVanDishes.postTelletiaMenus(
                    evveVanId = evveVanId,
                    menus = unpostedMenus,
                )

            } catch (e: Exception) {
                Logger.error("postEvveVanUserTelletiaMenuForMerge -- error")
                updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }.join()
    }

    // The same date is used as begin and end, so only the sheets of that one day come back. Errors
    // from the loader end in Failure.
    private suspend fun getRemoteTabeSheets(targetOn: DateTimeTz) =
        getRemoteTabeSheetsUsecase.loadTabesheets(
            beginDate = targetOn,
            endDate = targetOn,
            geometry = emptyList(),
            onStart = {
            },
            onError = {
                Logger.debug("getRemoteTabeSheets.onError")
                Logger.exception(it)
                reportError(it)
            },
            onComplete = {
            }
        ).first()

    // Posts one memo meal and writes the dish id returned by the server back onto the local memo
    // meal. A later focus change therefore puts it instead of posting it again.
    private suspend fun postEvveVanUserMemoMeal(userMemoMeal: DraftEvveVanUserMemoMeal) {
        try {
            // A missing evvevan id throws IllegalStateException here, which the catch reports
            // like a failed post.
            checkNotNull(currentDraftEvveVanWithDishes()?.draftEvveVan?.evvevanId) {
                "evveVanId must not null."
            }.also { evveVanId ->
                postEvveVanDishes.postMemoMeals(
                    evveVanId = evveVanId,
                    meals = listOf(userMemoMeal),
                )?.first()?.let { tempEvveVanDish ->
                    // Store the dish id assigned by the server on the draft memo meal
                    userMemoMeal.copy(evvevanDishId = tempEvveVanDish.id).run {
                        // Failures of this local update are only logged at debug level and show no
                        // message.
                        updateDraftEvveVanUserMemoMeal.updateDraftMemoMeal(
                            meal = this,
                            onCancel = {
                            },
                            onError = {
                                Logger.debug("postEvveVanUserMemoMeal.onError")
                            },
                            onSuccess = {
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error("postEvveVanUserMemoMeal -- error")
            Logger.exception(e)
            updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
            analyticsHelper.sendExceptionNonFatal(e)
        }
    }

  /**
   * Finds the remote evvevan matching the draft's timing, optionally taking over the draft's
   * having-at times, and publishes the remote list with that evvevan replaced.
   */
  private suspend fun getRemoteTabeSheetsAndSavedCacheInEvvevanTimingHavingAt(
    requireToOverrideHavingAt: Boolean,
  ): Evvevan? {
    // When no draft exists, a new one dated today is used for the lookup but is not stored.
    val draftEvveVan: DraftEvveVan = currentOrNewDraftEvveVan()
    val hadOn: String = draftEvveVan.hadOn ?: return null
    val when_ = hadOn.StringToDate() ?: return null
    val list = getRemoteTabeSheets(targetOn = when_) ?: return null
    // For a snack the start time must match as well, so several snacks on the same day are told
    // apart. For other timings, the first evvevan with the same timing matches.
    val evveVanInTiming = list.firstOrNull { evveVan ->
      val sameTiming = evveVan.timing == draftEvveVan.timing
      if (draftEvveVan.isSnack) {
        sameTiming && draftEvveVan.isSameTimingAndTime(evveVan)
      } else {
        sameTiming
      }
    }
    val evveVan = when {
      // Only the two having-at times come from the draft; every other field is the server's.
      requireToOverrideHavingAt -> {
        evveVanInTiming?.copy(
          startedHavingAt = draftEvveVan.startedHavingAt,
          endedHavingAt = draftEvveVan.endedHavingAt,
        )
      }
      else -> evveVanInTiming
    }
    // The matched evvevan is dropped by id and re-added at the end, so it moves to the last
    // position. When nothing matched, the remote list is published unchanged.
    val tabesheetsContains = when (evveVan) {
      null -> list
      else -> list.filter { it.id != evveVan.id }
        .plus(element = evveVan)
    }
    publishTabesheets(tabesheetsContains)
    return evveVan
  }

  // Writes every unposted memo meal back with its photo downloaded again. A missing draft is
  // caught and shown as the post-or-put error.
  private suspend fun postEvveVanUserMemoMealForMerge(context: Context) {
    try {
      val dishStatus: DraftEvveVanWithDishes =
        currentDraftEvveVanWithDishes() ?: error("DraftEvveVanWithDishes must not null.")
      dishStatus.unpostEvveVanUserMemoMeal.map { unpostUserMemoDish ->
        viewModelScope.async { postUserMemoMealForMerge(context, unpostUserMemoDish) }
      }.awaitAll()
    } catch (e: Exception) {
      Logger.error("postEvveVanUserMemoMealForMerge -- error")
      updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
      analyticsHelper.sendExceptionNonFatal(e)
    }
  }

  private suspend fun postTabeSheetsIfHasUnpostDishes() {
    val dishStatus = currentDraftEvveVanWithDishes()
    when {
      dishStatus == null -> {
        Logger.warning("currentDraftEvveVanWithDishes is null.")
      }
      // Posts only for a draft with no evvevanId (null or zero) and at least one unposted
      // recipe, food or memo meal.
      !isNullOrZero(dishStatus.draftEvveVan.evvevanId) ||
        (dishStatus.unpostEvveVanRecipes.isEmpty() &&
          dishStatus.unpostEvveVanFoods.isEmpty() &&
          dishStatus.unpostEvveVanUserMemoMeal.isEmpty()) -> {
        Logger.warning("evvevan has evvevanId or evvevan has not dishes.")
      }
      else -> {
        // This only runs for a draft with no server id and at least one unposted dish, so the
        // evvevan is created before its first dish is sent.
        postOrPutDraftEvveVan()
      }
    }
  }

  fun showTimePicker() {
    // The picker state is replaced by a new visible one, so an earlier picker error is cleared.
    updateState { updateEvveVanTimePickerState(EvveVanTimePickerState(true)) }
  }

  fun hideTimePicker() {
    updateState { updateEvveVanTimePickerState(EvveVanTimePickerState(false)) }
  }

  // Puts one memo meal dish under the draft's evvevan id. It returns the server's dish, or null
  // when the id is missing or the put fails, and shows the post-or-put error in both cases.
  private suspend fun putEvvevanDishUserMemoMeal(
    evveVanUserMemoMeal: DraftEvveVanUserMemoMeal,
  ): EvvevanDish? {
    return try {
      val dishStatus = currentDraftEvveVanWithDishes()
      val evveVanId = dishStatus?.draftEvveVan?.evvevanId
        ?: error("evveVanId must not null.")
      putEvveVanDish.putMemoMealDish(
        evveVanId,
        evveVanUserMemoMeal,
      )
    } catch (e: Exception) {
      Logger.error("putDraftEvvevanDish -- error")
      Logger.exception(e)
      updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
      analyticsHelper.sendExceptionNonFatal(e)
      null
    }
  }

  private suspend fun hasExistSkippedSnackWhenCurrentTimingSnack(): Boolean {
    val dishStatus = currentDraftEvveVanWithDishes() ?: return false
    // true only when the snack skipped validation returns ExistSkipped. A missing draft gives
    // false.
    return evvevanValidation
      .validateSnackSkipped(dishStatus) is EvveVanSnackSkippedValidation.ExistSkipped
  }

    /**
     * メモを draftEvveVan に保存する。
     */
    suspend fun updateDraftEvveVanMemo(memo: String) {
        // With no draft, a new one is created here and written by updateDraftEvveVan together with
        // the memo.
        val draftEvveVan = currentOrNewDraftEvveVan()
        updateDraftEvveVan(draftEvveVan.copy(memo = memo))
    }

    /**
     * initialized が立っていれば下ろして true を返す。
     */
    fun consumeInitialized(): Boolean {
        return if (initialized) {
            initialized = false
            true
        } else {
            false
        }
    }

    fun setRecordGroupingMode(value: RecordGroupingMode) {
        // Only the stored mode changes. Nothing shown here reads it back.
        dataSource.update {
            value
        }
    }

    // Inserts one memo meal with an empty text. The third callback clears isProcessingData.
    fun newUserMemoMeal() {
        viewModelScope.launch {
            insertDraftEvveVanUserMemoMeal.saveDraftMemoMeals(
                listOf(""),
                { },
                { },
                { updateEvveVanIsProcessingData(false) },
                { }
            )
        }
    }

    fun onDisableSaveFlag() {
        saveFlag.value = false
    }

    fun onDisableNutritionFlag() {
        nutritionFlag.value = false
    }

    fun onDisableDishFlag() {
        dishFlow.value = false
    }

    // The skipped snack is deleted before the draft is sent, and action runs after both, even when
    // either step failed.
    fun onClickDeleteSkippedSnackConfirmDialog(action: () -> Unit) {
        viewModelScope.launch {
            deleteSkippedSnack()
            postOrPutDraftEvveVanAndDishesToRemote {}
            action()
        }
    }

    fun onClickDeleteEvvevan(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // The date is set first because it reads the draft, which deleteEvveVan removes when
            // it succeeds.
            setTaberingCurrentDate()
            deleteEvveVan()
            // onSuccess runs even after a failed delete. The failure only shows as an error
            // message.
            onSuccess()
        }
    }

    fun onClickEditDishClose() {
        // The type annotation requires Success. Outside Success, updateState logs and returns
        // false, and the edit target stays.
        updateState { state: EvveVanState.Success ->
            uiState.update {
                state.copy(editTargetDish = null)
            }
        }
    }

    fun onClickEditDishComplete(evvevanDishToEdit: EvvevanDishToEdit) {
        viewModelScope.launch {
            try {
                // A missing draft, evvevan id, menu id or matching entry throws before any
                // write, and the catch below reports it as PostOrPutEvvevanException.
                val draftEvveVanWithDishes = currentDraftEvveVanWithDishes()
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

                updateEvveVanIsProcessingData(true)

                // The draft entry is compared by ratio and label. For example, a ratio change
                // alone is enough to put the dish.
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
                    // Only the dish entry under this evvevan is updated here. The user menu itself
                    // is compared and updated below.
                    putEvveVanDish.putTelletiaDish(evveVanId, updateInfo)
                }

                val userTelletiaMenuFetcher = getRemoteUserTelletiaMenu
                val userTelletiaMenu = userTelletiaMenuFetcher
                    .loadUserTelletiaMenu(
                        draftEvveVanUserTelletiaMenuId
                    ) ?: throw IllegalStateException("userTelletiaMenu not found.")

                // The user menu is compared by name, description and nutritions. Any difference
                // puts the whole menu back with the three edited values.
                val isChangedUserTelletiaMenu = evvevanDishToEdit.dishName !=
                        userTelletiaMenu.menu_name
                        ||
                        evvevanDishToEdit.description !=
                        userTelletiaMenu.description
                        ||
                        evvevanDishToEdit.nutritions !=
                        userTelletiaMenu.other_nutritions

                if (isChangedUserTelletiaMenu) {
                    putRemoteUserTelletiaMenu.updateMenu(
                        userTelletiaMenu.copy(
                            menu_name = evvevanDishToEdit.dishName,
                            description = evvevanDishToEdit.description,
                            other_nutritions = evvevanDishToEdit.nutritions
                        )
                    )
                }

                // Reloads the draft from the server so both edits show with the server's values.
                fetchRemoteEvveVanById()
            } catch (e: Exception) {
                Logger.error("onClickEditDishComplete -- error $e")
                updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException)
                analyticsHelper.sendExceptionNonFatal(e)
            } finally {
                // The flag is cleared on success and on failure.
                updateEvveVanIsProcessingData(false)
            }
            // The edit dialog target is cleared after the finally, so the dialog closes even when
            // saving failed.
            updateState { state ->
                uiState.update {
                    state.copy(editTargetDish = null)
                }
            }
        }
    }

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

    fun updateState(block: (EvveVanState.Success) -> Unit): Boolean {
        return try {
            val state = uiState.value
            state.requireSuccess(state)
            block(state as EvveVanState.Success)
            true
        } catch (e: Exception) {
            Logger.logThrowable(e)
            false
        }
    }

    fun onClickEditDraftEvveVanUserTelletiaMenu(draftEvveVanUserTelletiaMenu: DraftEvveVanUserTelletiaMenu) {
        viewModelScope.launch {
            var userTelletiaMenu: UserTelletiaMenu? = null
            updateEvveVanIsProcessingData(true)
            try {
                // A null telletiaMenuId skips the load. An id that does not parse as a number
                // throws into the catch and shows the general error.
                draftEvveVanUserTelletiaMenu.telletiaMenuId?.toInt()?.let {
                    userTelletiaMenu = getRemoteUserTelletiaMenu.loadUserTelletiaMenu(it)
                }
            } catch (e: Exception) {
                Logger.logMessage("onClickEditDraftEvveVanUserTelletiaMenu -- error")
                updateErrorMessageEvveVanState(EvvevanException.GeneralEvvevanException)
                analyticsHelper.sendExceptionNonFatal(e)
            } finally {
                updateEvveVanIsProcessingData(false)
            }
            // State changes only when a menu was loaded. A null telletiaMenuId or a failed load
            // leaves the screen state as it was.
            userTelletiaMenu?.let { menu ->
                updateState { state ->
                    uiState.update {
                    state.copy(
                       editTargetDish = Triple(
                          menu,
                          draftEvveVanUserTelletiaMenu.label,
                          draftEvveVanUserTelletiaMenu.hadRatio,
                       )
                    )
                    }
                }
            }
        }
    }

    // The server dish is deleted first, then the local food, then the draft is reloaded from the
    // server. A failed server delete shows its error, but the local delete and the reload still
    // run.
    fun onClickMinusDraftEvveVanFood(draftEvveVanFood: DraftEvveVanFood) {
        viewModelScope.launch {
            deleteRemoteDraftEvveVanFoods(draftEvveVanFood)
            deleteDraftEvveVanFood.deleteDraftFood(
               food = draftEvveVanFood.food,
               onCancel = { },
               onError = { updateErrorMessageEvveVanState(EvvevanException.DeleteEvvevanException) },
               onSuccess = { }
            )

            fetchRemoteEvveVanById()
        }
    }

    // Same order as for foods: server delete, local delete, reload.
    fun onClickMinusDraftEvveVanRecipe(draftEvveVanRecipe: DraftEvveVanRecipe) {
        viewModelScope.launch {
            deleteRemoteDraftEvveVanRecipes(draftEvveVanRecipe)
            deleteDraftEvveVanRecipe.deleteDraftRecipe(
               recipe = draftEvveVanRecipe.recipe,
               onCancel = { },
               onError = { updateErrorMessageEvveVanState(EvvevanException.DeleteEvvevanException) },
               onSuccess = { }
            )
            fetchRemoteEvveVanById()
        }
    }

    // The call returns as soon as the update is launched, before the write has finished.
    fun updateUserMemoMeal(draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal) {
        viewModelScope.launch {
            // Failures reach handleEvvevanException through the callback, and the draft is not
            // reloaded after this update.
            updateDraftEvveVanUserMemoMeal.updateDraftMemoMeal(
               meal = draftEvveVanUserMemoMeal,
               onCancel = { },
               onError = { updateErrorMessageEvveVanState(EvvevanException.PostOrPutEvvevanException) },
               onSuccess = { }
            )
        }
    }

    // Removes a user menu from the draft and, if it was posted, from the server, then reloads.
    // Failures are only logged and sent to analytics.
    fun onClickMinusUserTelletiaMenu(draftEvveVanUserTelletiaMenu: DraftEvveVanUserTelletiaMenu) {
        viewModelScope.launch {
            try {
                val draftEvveVan = currentOrNewDraftEvveVan()
                // A draft without a evvevanId throws here, before anything is deleted; the catch
                // below only logs and reports it, so no draft row or dish changes.
                val evvevanId: Int =
                   draftEvveVan.evvevanId ?: throw IllegalStateException(
                      "evvevanId must not null."
                   )

                deleteDraftEvveVanUserTelletiaMenu.deleteDraftTelletiaMenu(
                   menu = draftEvveVanUserTelletiaMenu,
                   onCancel = { },
                   onError = { updateErrorMessageEvveVanState(EvvevanException.DeleteEvvevanException) },
                   onSuccess = { }
                )

                // A null or zero evvevanDishId skips the dish deletion, but the draft menu entry
                // was still removed by the call above.
                if (!isNullOrZero(draftEvveVanUserTelletiaMenu.evvevanDishId)) {
                    deleteEvveVanDishes.deleteEvvevanDishes(
                       evvevanId = evvevanId,
                       dishes = listOf(draftEvveVanUserTelletiaMenu),
                    )
                }
                // The reload brings back the server's dishes, so the menu stays gone only when the
                // server delete succeeded or the menu was never posted.
                fetchRemoteEvveVanById()
            } catch (e: Exception) {
                Logger.logThrowable(e)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }
    }

    fun onClickNotEatButton(
        onSuccess: () -> Unit,
    ) {
        viewModelScope.launch {
            // The draft is read outside the try. getRequireTiming and getRequireHadOn are called
            // inside it, so their failures reach the catch.
            val draftEvvevanWithDishes = currentOrNewDraftEvveVan()
            try {
                // Saves the evvevan as skipped for the draft's timing and date. It passes the
                // timing and start time of every known having-at, and collect waits until the flow
                // completes.
                skipEvvevanUseCase.saveMeal(
                    timing = draftEvvevanWithDishes.getRequireTiming(),
                    dateTime = draftEvvevanWithDishes.getRequireHadOn().StringToDate(),
                    timingAndDateTimeList = evvevanValidation.getHavingAts().value.map {
                        Pair(it.timing, it.startedHavingAt)
                    },
                    id = draftEvvevanWithDishes.evvevanId,
                ).collect()
                setTaberingCurrentDate()
                onSuccess()
            } catch (e: Exception) {
                Timber.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
                // On failure, the local draft is deleted and onSuccess does not run.
                deleteDraftEvveVan()
            }
        }
    }

    /**
     * Validates the current draft evvevan and updates the error message when validation fails
     *
     * @return true if the draft passed validation, false otherwise
     */
    suspend fun validationAndUpdateErrorMessageIfValidationException(isSkip: Boolean): Boolean {
        try {
            val draftEvvevanWithDishes =
                currentDraftEvveVanWithDishes()
                    ?: throw IllegalStateException("evvevanWithDishes must not null.")
            val timing = draftEvvevanWithDishes.draftEvveVan.timing
                ?: throw IllegalStateException("timing must not null.")
            // With isSkip true, the time check is skipped. The snack skipped check below runs
            // either way.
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
            Timber.e("postOrPutDraftEvveVan -- EvveVanHavingAtValidationException")
            Timber.d(e)
            updateErrorMessageEvveVanState(e)
            analyticsHelper.sendExceptionNonFatal(e)
        } catch (e: EvveVanSbackSkippedValidationException) {
            Timber.e("postOrPutDraftEvveVan -- EvveVanSbackSkippedValidationException")
            Timber.d(e)
            updateErrorMessageEvveVanState(e)
            analyticsHelper.sendExceptionNonFatal(e)
        } catch (e: Exception) {
            Timber.e("postOrPutDraftEvveVan -- error")
            Timber.d(e)
            updateErrorMessageEvveVanState()
            analyticsHelper.sendExceptionNonFatal(e)
        }
        // Every path that does not reach return true ends here, after its message has been set.
        return false
    }

    // Merges the duplicate snack, moves the week to the draft's date and sends the merged id to
    // analytics, with 0 when there is none. It then clears the processing flag and runs action.
    fun onClickPositiveMergeSnackConfirmDialog(context: Context, action: () -> Unit) {
        viewModelScope.launch {
            updateEvveVanIsProcessingData(true)
            mergeDuplicatedTimingSnack(context = context)
            setTaberingCurrentDate()
            // analytics用
            val evvevanId = currentDraftEvveVan()?.evvevanId ?: 0
            analyticsHelper.sendEventToMergeSnack(evvevanId)
            updateEvveVanIsProcessingData(false)
            action()
        }
    }

    fun onEnableSaveFlag() {
        saveFlag.value = true
    }

    fun openUrl(url: String) {
        UrlOpener.openUrl(url)
    }

    // No draft is written here. Without a draft, the new one built by currentOrNewDraftEvveVan has
    // no id, so the result is null.
    suspend fun currentDraftEvveVanId(): Int? = currentOrNewDraftEvveVan().evvevanId

    // The skipped snack check comes before the merge check. In both cases the dialog's confirm
    // action validates and sends the draft. Only with neither case does validation and sending
    // happen right away.
    suspend fun onCompleteEvvevan(isSkip: Boolean, action: () -> Unit) {
        if (hasExistSkippedSnackWhenCurrentTimingSnack()) {
            Logger.e("hasExistSkippedSnackWhenCurrentTimingSnack -- true")
            showSkippedSnackDialog { viewModelScope.launch { if (validateEvvevan(isSkip)) postOrPutDraftEvveVanAndDishesToRemote(action) } }
        } else if (isNeedSnackMerge()) {
            Logger.e("isNeedSnackMerge -- true")
            showMergeSnackDialog { viewModelScope.launch { if (validateEvvevan(isSkip)) postOrPutDraftEvveVanAndDishesToRemote(action) } }
        } else if (validateEvvevan(isSkip)) {
            postOrPutDraftEvveVanAndDishesToRemote(action)
        }
    }

    fun onSnackDismissed() {
        clearErrorMessage()
    }

    // A draft without a server id and with unposted dishes is created on the server first. The
    // skipped flag is cleared only for a memo with text, and the memo meal itself is synced last.
    fun onFocusClearedUserMemoMeal(userMemoMeal: DraftEvveVanUserMemoMeal) {
        viewModelScope.launch {
            postTabeSheetsIfHasUnpostDishes()
            if (!userMemoMeal.memo.isNullOrBlank()) {
                // memo欄に何か入力されている場合のみ
                updateEvvevanSkippedToFalseAndSync()
            }
            postOrPutDraftEvvevanUserMemoMeals(userMemoMeal)
        }
    }

    fun onManualPotionInput(potion: Potion) {
        viewModelScope.launch {
            // Only the repository is updated. The collector started in init then copies the new
            // list into a Success state.
            recentPotionRepository.updateRecentEditedPotionList(potion)
        }
    }

    fun deleteUserMemoMeal(draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal) {
        viewModelScope.launch {
            try {
                // A null evvevanId throws here. The catch below logs and reports it, so neither
                // the memo nor the dish is deleted.
                val evvevanId = currentOrNewDraftEvveVan().evvevanId ?: error("evvevanId must not null.")
                deleteDraftEvveVanUserMemoMeal.deleteDraftMemoMeal(
                    draftEvveVanUserMemoMeal,
                    {},
                    { updateErrorMessageEvveVanState(EvvevanException.DeleteEvvevanException) },
                    {},
                )
                // The dish delete is skipped when evvevanDishId is null or 0, so only the memo
                // meal itself is deleted.
                if (!isNullOrZero(draftEvveVanUserMemoMeal.evvevanDishId)) {
                    // Only memo meals that the server already knows are deleted there.
                    deleteEvveVanDishes.deleteEvvevanDishes(evvevanId, listOf(draftEvveVanUserMemoMeal))
                }
            } catch (e: Exception) {
                Logger.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The nutrition standard insert and the sleep cycle load start here, once per creation of
        // the owner.
        insertNutritionStandard(owner)
        getHadOnBrireBex()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The two children run side by side. refreshOnResume sets dishFlow at its end, and until
        // then the observer emits Loading.
        viewModelScope.launch {
            launch {
                refreshOnResume()
            }

            launch {
                startObservingDraftEvveVanAndNutritionStandard(owner)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Both the timing and the date from the arguments are needed. With either missing, no
        // draft is inserted.
        if (evveVanTiming != null && date != null) {
            viewModelScope.launch {
                val state = EvveVanTimingState.create(
                    hadOn = date.toDateTimeTz(),
                    timing = evveVanTiming,
                )
                // A draft for the argument's date and timing is inserted on every start of the
                // owner while both values are present.
                insertDraftEvveVan.insertDraftEvveVan(state.toDraftEvveVan())
            }
        }
    }

    fun getFragmentArgs() = fragmentArgs

    fun isSkipEnabled() = enabled

    // The mutable flow is exposed as a read-only StateFlow.
    fun getUiState(): StateFlow<EvveVanState> = uiState

    /**
     * Makes sure a draft exists, creating one when there is none, before action runs: the
     * add-dish screens record into that draft.
     */
    suspend fun prepareForNavigation(action: () -> Unit) {
        currentOrNewDraftEvveVan()
        action()
    }

    // null unless the screen is Success and its draft has a timing.
    fun getCurrentTiming(): EvveVanTiming? {
        return (getUiState().value as? EvveVanState.Success)?.EvveVanUiState?.draftEvveVanWithDishes?.draftEvveVan?.timing
    }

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

    sealed class EvvevanException : Exception() {
        /**
         * The class is sealed, so the when covers every subclass and needs no else branch.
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

    suspend fun setTaberingCurrentDate() {
        // A draft without hadOn leaves the week unchanged. Otherwise the parsed date sets the
        // week.
        currentDraftEvveVan()?.hadOn?.let { taberingCurrentDate.setWeekFromDate(it.StringToDate()) }
    }

    // Takes a start time on the draft's day plus a duration, and stores it only if the validation
    // accepts it. For example, 12 and 30 with a 45-minute duration give a start at 12:30 and an
    // end at 13:15.
    fun setEvvevanHavingAt(
        hourOfDay: Int,
        minute: Int,
        spentEatingTime: EvveVanDuration,
    ) {
        viewModelScope.launch {
            try {
                currentOrNewDraftEvveVan().let { nonFinalSheet ->
                    val sheet = nonFinalSheet

                    val timing = sheet.timing ?: throw IllegalStateException("timing must not null.")

                    // When hadOn is missing or cannot be parsed, today's date is used instead.
                    val date = sheet.hadOn?.StringToDate() ?: DateTimeTz.nowLocal()
                    val (startAt, endAt) = date.withTime(hour = hourOfDay, minute = minute, 0, 0).let { start ->
                        start to start.plus(spentEatingTime.minutes.minutes)
                    }

                    // brireBex is read once, here, and may be null.
                    val result = evvevanValidation.validateDraftHavingAt(
                        sheet,
                        startAt,
                        endAt,
                        brireBexState.value,
                    )

                    // A refused time keeps the picker open with the validation message. The draft
                    // stays unchanged.
                    if (result != EvveVanHavingAtValidation.NotError) {
                        updateErrorMessageEvveVanTimePickerStateByValidation(
                            EvveVanHavingAtValidationException(
                                validation = result,
                                currentTiming = timing,
                            ),
                        )
                    } else {
                        val nextSheet = sheet.copy(
                            startedHavingAt = startAt.formatISO(),
                            endedHavingAt = endAt.formatISO(),
                        )

                        // When no draft existed, the new one is written here with the chosen
                        // times, before the picker closes.
                        updateDraftEvveVan(nextSheet)
                        hideTimePicker()
                    }
                }
            } catch (e: Exception) {
                // Failures, such as a draft without timing, are only logged and sent to analytics,
                // and the picker stays open with no message.
                Logger.d(e)
                analyticsHelper.sendExceptionNonFatal(e)
            }
        }
    }
}

/*
 * Runs a bottom sheet that shows AI-suggested menus built around a recipe. Through it the user can
 * page through suggestions, change person and serving counts, save the shown menu and edit a draft
 * through the BrateRen use cases. Its onCreate and onResume run only after it is added as an
 * observer of a lifecycle: onCreate loads the first menu through requestMenus and starts watching
 * the user and the shopping list. Every menu, whether fetched or taken from history, goes through
 * applyMenu, which sets _currentMenu, rebuilds per-recipe servings and bookmarks in _menuState,
 * and publishes MenuResult.Success. Fetched menus are also appended to an in-memory history that
 * the next and previous methods walk.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.NutritionByDietaryConcern
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.lorderel.android.data.enums.NutrientType
import res.AppStrings
import uistate.AiRecommendedMenuUiState
import menu.ai.AiMenuFetcher
import menu.ai.AiRecommendedMenuWithRecipeIdFetcher
import android.app.Activity
import androidx.compose.runtime.State
import androidx.core.app.ShareCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorderel.android.data.enums.MenuType
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.syreren_network.menu.request.PostMenus
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.new_menu.ui.MenuViewModel
import com.lorderel.android.util.exception.SyrerenNetworkException
import app.menu.api.BrateRenFinisher
import app.menu.api.BrateRenGetter
import app.menu.api.BrateRenPutter
import app.food.usecase.FoodInsertUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorderel.android.syreren.new_menu.ui.ErrorLogger
import app.menu2.MenuResult
import app.menu2.MenuState
import app.data.nutrition.NutritionStandardInserter
import domain.recipe.RecipeIngredientsFetcher
import domain.recipe.RecipeNutritionInserter
import com.lorderel.android.syreren.R
import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import util.IdUtils
import app.datetime.ResourceHelper
import java.util.Locale

/**
 * recipeId and menuId arrive at runtime through the assisted Factory below, and the other
 * dependencies are injected. Two user repositories are taken: meLiveData reads from
 * currentUserRepository, and me reads from userRepository.
 */
class AiRecommendedMenuBottomSheetDialogViewModel @AssistedInject constructor(
    @Assisted recipeId: Int,
    @Assisted menuId: Int,
    private val currentUserRepository: CurrentUserRepository,
    private val menuRepository: ApiMenuRepository,
    private val getAiRecommendedMenu: AiMenuFetcher,
    private val getAiRecommendedMenusWithRecipeId: AiRecommendedMenuWithRecipeIdFetcher,
    private val getRecipeIngredientsUseCase: RecipeIngredientsFetcher,
    private val resourceUtil: ResourceHelper,
    private val analytics: FirebaseAnalyticsHelper,
    private val menuBookmarksRepository: MenuBookmarksRepository,
    private val insertNutritionStandardUseCase: NutritionStandardInserter,
    private val insertRecipeNutritionsUseCase: RecipeNutritionInserter,
    private val insertFoodUseCase: FoodInsertUseCase,
    private val putBrateRenUseCase: BrateRenPutter,
    private val finishAndPutBrateRenUseCase: BrateRenFinisher,
    private val getBrateRenUseCase: BrateRenGetter,
    // Repository
    private val menuRepositoryV2: MenuRepositoryV2,
    userRepository: CurrentUserRepository,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Seeds generateAiMenus, which asks for suggestions built around this recipe. Only this class
     * can change it.
     */
    var recipeId: Int = recipeId
        private set

    /**
     * Starts as the id passed in and is overwritten by generateAiMenus and applyMenu, so it always
     * names the menu most recently fetched or shown. The shopping-list and analytics calls read it
     * at call time.
     */
    var menuId: Int = menuId

    /**
     * Geometry parameters for both Recipe and Food photos, using the photo_height dimension. Both
     * menu fetchers get this value so that returned photos are sized for this sheet.
     */
    private val photoGeometries =
        Recipe::class.geometryParameters { height(resourceUtil.getDimension(R.dimen.photo_height)) } +
            Food::class.geometryParameters { height(resourceUtil.getDimension(R.dimen.photo_height)) }
    /**
     * recipeGeometry and foodGeometry share the same height as photoGeometries and are exposed for
     * the UI to use when loading images.
     */
    val recipeGeometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .height(resourceUtil.getDimension(R.dimen.photo_height)).build()
    val foodGeometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .height(resourceUtil.getDimension(R.dimen.photo_height)).build()

    /**
     * Observed in onCreate to keep the membership fields of _menuState in step. It is also read
     * directly in applyMenu as a fallback for the serving count.
     */
    val meLiveData: LiveData<Me?> = currentUserRepository.me
    /**
     * Holds the menu on screen, or null before the first menu is applied. isDuplicateMenu compares
     * against it, saveMenu posts it, and shoppingListFlow re-runs when it changes.
     */
    private val _currentMenu = MutableStateFlow<Menu?>(null)
    /**
     * The screen-level phase (Idle, Loading, Generating, Success, Error, Empty), written only
     * through the showUi* helpers below.
     */
    private val _menuResult = MutableStateFlow<MenuResult>(MenuResult.Idle)
    /**
     * Compose state that starts as an AI-type MenuState. Every update uses copy on the current
     * value, so fields not named in a copy keep their values.
     */
    private val _menuState: MutableState<MenuState?> = mutableStateOf(MenuState(MenuType.AI))
    /**
     * True only while saveMenu is running. The finally block in saveMenu resets it whether the
     * post succeeds or fails.
     */
    private val _isSavingMenu = MutableStateFlow(false)
    val isSavingMenu: StateFlow<Boolean> = _isSavingMenu.asStateFlow()
    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing.asStateFlow()
    /**
     * The BrateRen dialog flags are set by checkBrateRen, putBrateRen and finishAndPutBrateRen.
     * Their finally blocks always clear them again.
     */
    private val _isBrateRenDialogVisible = MutableStateFlow(false)
    val isBrateRenDialogVisible: StateFlow<Boolean> = _isBrateRenDialogVisible.asStateFlow()
    private val _isBrateRenUpdating = MutableStateFlow(false)
    val isBrateRenUpdating: StateFlow<Boolean> = _isBrateRenUpdating.asStateFlow()
    private val _isBrateRenLoading = MutableStateFlow(false)
    val isBrateRenLoading: StateFlow<Boolean> = _isBrateRenLoading.asStateFlow()
    /**
     * The number of people for the shopping list. It stays null until the first shopping-list
     * response sets it, and the user can then step it between 0 and 12.
     */
    val personNum = MutableStateFlow<Int?>(null)

    // Reloads the shopping list whenever the person count or the shown menu changes
    @OptIn(ExperimentalCoroutinesApi::class)
    private val shoppingListFlow = combine(personNum, currentMenu) { num, _ ->
        menuRepository.getShoppingList(menuId, num)
    }.flatMapLatest { it }

    /**
     * Follows meLiveData, so membershipState yields null both when there is no user and when the
     * user has no membership status.
     */
    private val membershipStatus = meLiveData.map { it?.membershipStatus }
    val membershipState: LiveData<String?> = membershipStatus.map { it?.state }

    /**
     * Menus fetched so far, in the order they arrived, with no two neighbouring entries sharing an
     * id.
     */
    private val menuHistory = mutableListOf<Menu>()
    /**
     * Index of the shown history entry. It is -1 while menuHistory is empty, and after that it
     * stays within 0..lastIndex.
     */
    private var historyIndex = -1

    val currentMenu: StateFlow<Menu?>
        get() = _currentMenu

    val menuResult: StateFlow<MenuResult>
        get() = _menuResult.asStateFlow()

    val menuState: State<MenuState?>
        get() = _menuState

    /**
     * True only when an earlier entry exists. At index 0 there is nothing to go back to, even
     * though the history is not empty.
     */
    fun hasHistory(): Boolean = historyIndex > 0

    fun hideBrateRenDialog() {
        _isBrateRenDialogVisible.update { false }
    }

    private fun showBrateRenDialog() {
        _isBrateRenDialogVisible.update { true }
    }

    /**
     * The confirm dialog flag lives inside MenuState rather than in its own flow, so it travels
     * with the menu state shown to the UI.
     */
    fun showConfirmDialog() {
        _menuState.value = _menuState.value?.copy(isConfirmDialogVisible = true)
    }

    fun dismissConfirmDialog() {
        _menuState.value = _menuState.value?.copy(isConfirmDialogVisible = false)
    }

    fun clearMessage() {
        _menuState.value = _menuState.value?.copy(snackbarMessage = null)
    }

    fun increasePersonCount() {
        // A null count is treated as 999 so it never changes while unset. 11 -> 12 is allowed,
        // and 12 is the ceiling.
        if ((personNum.value ?: 999) >= 12) return
        // When the value is null, plus(1) would leave it null. In practice the guard above has
        // already returned in that case.
        personNum.value = personNum.value?.plus(1)
    }

    fun decreasePersonCount() {
        // A null count is treated as 0 and returns at once. A count of 1 may still drop to 0, so
        // the lowest reachable value is 0.
        if ((personNum.value ?: 0) < 1) return
        personNum.value = personNum.value?.minus(1)
    }

    /**
     * Drops one serving for a recipe and then replaces that recipe's ingredient list with
     * quantities fetched for the new count. It does nothing when the recipe has no serving entry.
     */
    fun decreaseRecipeServings(recipe: Recipe) {
        val servings = _menuState.value?.getServingsByDay(recipe.id)
        // The floor is 1 serving. For example, 2 becomes 1, but 1 returns here unchanged.
        if ((servings ?: 0) < 2) return
        servings?.let {
            // State is written only after the ingredients arrive, so the displayed serving and its
            // ingredients change together. Only the entry with a matching recipeId is replaced.
            launchIngredientCollection(recipe.id, it - 1) { ing ->
                val updatedList = _menuState.value?.menuRecipeServings?.map { e ->
                    when (recipe.id == e.recipeId) {
                        true -> e.copy(
                            serving = servings?.minus(1) ?: 1,
                            ingredients = ing?.ingredients ?: emptyList(),
                        )
                        false -> e
                    }
                }
                _menuState.value = _menuState.value?.copy(menuRecipeServings = updatedList ?: emptyList())
            }
        }
    }

    /**
     * Mirrors decreaseRecipeServings, but fetches ingredients for one more serving.
     */
    fun increaseRecipeServings(recipe: Recipe) {
        val servings = _menuState.value?.getServingsByDay(recipe.id)
        // A missing entry is treated as 999 and so is ignored. 11 may rise to 12, which is the
        // ceiling.
        if ((servings ?: 999) > 11) return
        servings?.let {
            launchIngredientCollection(recipe.id, it + 1) { ing ->
                val updatedList = _menuState.value?.menuRecipeServings?.map { e ->
                    when (recipe.id == e.recipeId) {
                        true -> e.copy(
                            serving = servings?.plus(1) ?: 1,
                            ingredients = ing?.ingredients ?: emptyList(),
                        )
                        false -> e
                    }
                }
                _menuState.value = _menuState.value?.copy(menuRecipeServings = updatedList ?: emptyList())
            }
        }
    }

    /**
     * Logs the share with the menu type in lowercase. It then opens the system chooser with plain
     * text built from the share_recipe_chooser_title string, formatted with the recipe title and
     * id.
     */
    fun shareRecipe(recipe: Recipe, activity: Activity) {
        analytics.sendClickShareRecipeOnMenuDetail(
            recipe.id,
            MenuType.AI.name.lowercase(Locale.ROOT),
        )
        ShareCompat.IntentBuilder.from(activity)
            .setChooserTitle(recipe.title)
            .setText(
                resourceUtil.getString(
                    R.string.share_recipe_chooser_title,
                    recipe.title,
                    recipe.id,
                ),
            )
            .setType("text/plain").startChooser()
    }

    fun onCloseClicked() {
        analytics.sendClickMenuSuggestionFromRecipeSuggestionSheetClose(menuId)
    }

    /**
     * Only the success callback is passed on to the use case; its other three callbacks are empty.
     * The returned Job lets a caller cancel or join the insert.
     */
    fun insertFood(menuFood: MenuFood, onSuccess: () -> Unit): Job =
        viewModelScope.launch {
            insertFoodUseCase.insertMenuFood(menuFood, {}, onSuccess, {}, {})
        }

    /**
     * As in insertFood, only onSuccess is wired, and the Job is returned to the caller.
     */
    fun insertRecipeNutritions(recipe: Recipe, onSuccess: () -> Unit): Job =
        viewModelScope.launch {
            insertRecipeNutritionsUseCase.insertRecipeNutritions(recipe, onSuccess, {}, {})
        }

    /**
     * Called on each user emission in onCreate, so the standard is inserted again every time the
     * observed user changes. A null user is skipped.
     */
    private fun insertNutritionStandard(me: Me?) {
        if (me == null) return
        viewModelScope.launch {
            insertNutritionStandardUseCase.insertNutritionStandard(me, {}, {}, {})
        }
    }

    /**
     * Posts the current menu as a customized copy with its title, recipe ids and food id/gram
     * pairs. On success it refreshes bookmarks and shows a saved snackbar; any failure shows the
     * suggestion error snackbar.
     */
    fun saveMenu(onSuccess: () -> Unit) {
        _isSavingMenu.update { true }
        analytics.sendClickPostMenuOnMenuDetail(
            menuId,
            MenuType.AI.name.lowercase(Locale.ROOT),
        )
        analytics.sendSaveMenuEvent(menuId)
        analytics.sendClickMenuSuggestionFromRecipeSuggestionSheetFavoriteButton(menuId)
        // The menu is captured before the coroutine starts, so a menu applied during the post does
        // not change what gets saved.
        val menu = _currentMenu.value
        viewModelScope.launch {
            try {
                // This isProcessing flag sits inside MenuState and is separate from the
                // _isProcessing flow declared above.
                _menuState.value = _menuState.value?.copy(isProcessing = true)
                val title: String = menu?.displayTitle ?: ""
                // Missing recipe or food lists become empty lists, so a menu with no foods is
                // still posted with empty collections.
                val recipes: List<Int> =
                    menu?.menu_recipes?.let { menuRecipes ->
                        menuRecipes.map { it.recipe_id }
                    } ?: emptyList()
                val foods =
                    menu?.menu_foods?.map { menuFood ->
                        com.lorderel.android.syreren.syreren_network.menu.request.MenuFood(
                            menuFood.food_id,
                            menuFood.gram,
                        )
                    } ?: emptyList()
                // A null menu raises IllegalStateException. The catch below turns that into the
                // error snackbar, so no request is sent.
                menu?.let { target ->
                    val response = menuRepository.postMenus(
                        PostMenus(target.id, "customize", title, recipes, foods),
                    )
                    // A null response and an unsuccessful one are handled the same way, both
                    // showing the error snackbar.
                    if (response != null && response.isSuccessful()) {
                        menuBookmarksRepository.refreshBookmarkMenus()
                        analytics.sendClickAiSave(target.id)
                        _menuState.value = _menuState.value?.copy(
                            snackbarMessage = resourceUtil.getString(R.string.menu_saved),
                        )
                    } else {
                        _menuState.value = _menuState.value?.copy(
                            snackbarMessage = resourceUtil.getString(R.string.demand_menu_suggestion_error),
                        )
                    }
                } ?: throw IllegalStateException("menu is null")
            } catch (e: IllegalStateException) {
                // Logs the exception before the error snackbar is shown.
                ErrorLogger(e)
                _menuState.value = _menuState.value?.copy(
                    snackbarMessage = resourceUtil.getString(R.string.demand_menu_suggestion_error),
                )
            } finally {
                // Runs on every path, including the null-menu throw, so neither saving flag can
                // stay stuck on true.
                _menuState.value = _menuState.value?.copy(isProcessing = false)
                _isSavingMenu.update { false }
            }
        }
    }

    /**
     * Loads the first menu, then wires two ongoing observers that live as long as the owner and
     * viewModelScope.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        requestMenus()

        // Each user emission refreshes the membership status and freemium fields in _menuState,
        // then inserts the nutrition standard for that user.
        meLiveData.observe(owner) { me ->
            _menuState.value = _menuState.value?.copy(
                membershipStatus = MembershipStatus.fromName(me?.membershipStatus?.state),
                currentStatusForFreemium = me?.currentStatusForFreemium,
            )
            insertNutritionStandard(me)
        }

        // Each shopping-list response is split into grouped ingredients and regular stock, and the
        // server's person count is copied back into personNum.
        shoppingListFlow.onEach { result ->
            val response = result.body()
            if (response != null) {
                // Writing a new count makes the combined flow request again with that count. For
                // example, null makes a request, the server answers 2, personNum becomes 2, a
                // second request returns 2, and since nothing changed there is no further request.
                if (personNum.value != response.userShoppingList.person_num) {
                    personNum.value = response.userShoppingList.person_num
                }
                val userShoppingList = response.userShoppingList
                // Groups named regular_stock are left out here, so those items appear only in
                // regularStocks.
                val groupList = IngredientsGroupedListState.fromDataModels(
                    userShoppingList.shopping_list_groups.filter { it.shopping_group != "regular_stock" },
                    userShoppingList.shopping_list_items,
                )
                // Items in the regular_stock group are listed flat instead of grouped.
                val regularStateList = response.userShoppingList.shopping_list_items
                    .filter { it.shopping_group == "regular_stock" }
                    .map { IngredientsState.fromDataItem(it) }

                _menuState.value = _menuState.value?.copy(
                    shoppingNum = response.userShoppingList.person_num,
                    ingredients = groupList,
                    regularStocks = regularStateList,
                )

                // servings is filled from personNum only while it is still null, so later
                // person-count changes do not overwrite it.
                if (_menuState.value?.servings == null) {
                    _menuState.value = _menuState.value?.copy(servings = personNum.value)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The true argument is passed to fetch on every resume. The screen view and open events are
     * then logged with the current menuId.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This refresh feeds meLiveData, which in turn updates the membership fields through the
        // observer set up in onCreate.
        currentUserRepository.fetch(true)
        analytics.sendScreenView(null, "AiRecommendedMenuBottomSheetDialog")
        analytics.sendClickMenuSuggestionFromRecipeSuggestionSheetOpen(menuId)
    }

    /**
     * Opens the BrateRen dialog in a loading state, then checks for an existing draft. Only when
     * the draft count is exactly 0 does it go on to putBrateRen.
     */
    fun checkBrateRen() {
        viewModelScope.launch {
            _isBrateRenLoading.update { true }
            showBrateRenDialog()
            // firstOrNull waits for the first emission only. A flow that completes without
            // emitting gives null.
            val response = getBrateRenUseCase.getBrateRen({}, {}, {}).firstOrNull()
            // A null response or null count also counts as not equal to 0. In that case loading
            // ends and the dialog stays open for the user to choose.
            if (response?.draft_menu?.count != 0) {
                _isBrateRenLoading.update { false }
            } else {
                putBrateRen()
            }
        }
    }

    /**
     * Sends the current menuId to the BrateRen put use case. A SyrerenNetworkException is logged,
     * reported as non-fatal and shown as the edit error snackbar.
     */
    fun putBrateRen() {
        _isBrateRenLoading.update { true }
        viewModelScope.launch {
            try {
                putBrateRenUseCase.putBrateRen(
                    menuId,
                    {},
                    { analytics.sendExceptionNonFatal(it) },
                    {},
                    {},
                )
            } catch (e: SyrerenNetworkException) {
                ErrorLogger(e)
                analytics.sendExceptionNonFatal(e)
                _menuState.value = _menuState.value?.copy(
                    snackbarMessage = resourceUtil.getString(R.string.error_edit_menu),
                )
            } finally {
                // Runs after success or failure, closing the dialog and clearing both the loading
                // and updating flags.
                hideBrateRenDialog()
                _isBrateRenLoading.update { false }
                _isBrateRenUpdating.update { false }
            }
        }
        // This event is sent as soon as the coroutine is launched, before the put has finished.
        analytics.sendClickMenuSuggestionFromRecipeSuggestionSheetEditButton(menuId)
    }

    /**
     * Follows the same error and cleanup path as putBrateRen, but calls finishBrateRen and sends
     * no click event.
     */
    fun finishAndPutBrateRen() {
        _isBrateRenLoading.update { true }
        viewModelScope.launch {
            try {
                finishAndPutBrateRenUseCase.finishBrateRen(
                    menuId,
                    { analytics.sendExceptionNonFatal(it) },
                    {},
                )
            } catch (e: SyrerenNetworkException) {
                ErrorLogger(e)
                analytics.sendExceptionNonFatal(e)
                _menuState.value = _menuState.value?.copy(
                    snackbarMessage = resourceUtil.getString(R.string.error_edit_menu),
                )
            } finally {
                hideBrateRenDialog()
                _isBrateRenLoading.update { false }
                _isBrateRenUpdating.update { false }
            }
        }
    }

    /**
     * If IdUtils.isInvalid reports menuId as invalid, a fresh suggestion is generated from
     * recipeId. Otherwise the menu with that id is fetched.
     */
    fun requestMenus() {
        if (!IdUtils.isInvalid(menuId)) fetchMenu()
        else generateAiMenus()
    }

    /**
     * Asks for suggestions around recipeId and keeps only the first menu. If there is none, or it
     * matches the menu already shown, the result becomes Empty; otherwise it becomes the new
     * menuId and is fetched.
     */
    fun generateAiMenus() {
        showUiGenerating()
        viewModelScope.launch {
            try {
                val menus =
                    getAiRecommendedMenusWithRecipeId.fetchRecommendedMenu(
                        recipeId,
                        false,
                        photoGeometries,
                    )?.menus
                // Comparing against the current menu keeps the Next button from showing the same
                // recipes and foods twice in a row.
                if (menus.isNullOrEmpty() || isDuplicateMenu(menus.first())) {
                    showUiEmpty()
                    return@launch
                }
                // Set before fetchMenu runs, because fetchMenu reads menuId rather than taking it
                // as an argument.
                menuId = menus.first().id
                fetchMenu()
            } catch (e: Exception) {
                ErrorLogger(e)
                showUiError()
            } finally {
                // Runs on every path, including the early Empty return and the error path.
                _menuState.value = _menuState.value?.copy(isLoading = false)
            }
        }
        // Sent as soon as the work is launched, not after it finishes.
        analytics.sendClickMenuSuggestionFromRecipeSuggestionSheetNextButton()
    }

    /**
     * Each call starts a new collection in viewModelScope. Every non-null response is applied and
     * then added to history.
     */
    private fun fetchMenu() {
        showUiLoading()
        getAiRecommendedMenu.fetchAiMenu(menuId, photoGeometries)
            .catch {
                // Flow errors end the fetch with both an error snackbar and an Error result, and
                // loading is cleared.
                _menuState.value = _menuState.value?.copy(
                    snackbarMessage = resourceUtil.getString(R.string.error_fetch_menu),
                    isLoading = false,
                )
                showUiError()
            }
            .onEach { response ->
                val menu = response?.menu ?: return@onEach
                // Applied before it is added to history, so applyMenu sees the previous history
                // state; applyMenu does not read the history.
                applyMenu(menu)
                addToHistory(menu)
            }
            .launchIn(viewModelScope)
    }

    /**
     * When the last entry is shown, a new menu is generated instead of moving forward. With an
     * empty history, index -1 equals size - 1, which is -1, so Next also generates.
     */
    fun moveToNextHistory() {
        if (historyIndex == menuHistory.size - 1) {
            generateAiMenus()
        } else {
            // The clamp keeps the index within the list, and the new entry is shown without
            // fetching again.
            historyIndex = (historyIndex + 1).coerceAtMost(menuHistory.lastIndex)
            applyMenu(menuHistory[historyIndex])
            analytics.sendClickMenuSuggestionFromRecipeSuggestionSheetNextOnHistoryButton()
        }
    }

    /**
     * Goes back one entry. At index 0 or below nothing happens, because hasHistory is false.
     */
    fun moveToPreviousHistory() {
        if (!hasHistory()) return

        // Going from 1 to 0 shows the first menu. The clamp keeps the index from dropping below 0.
        historyIndex = (historyIndex - 1).coerceAtLeast(0)
        applyMenu(menuHistory[historyIndex])
        analytics.sendClickMenuSuggestionFromRecipeSuggestionSheetPrevOnHistoryButton()
    }

    // Compares sorted recipe ids and food ids pairwise with the currently shown menu
    private fun isDuplicateMenu(menu: Menu): Boolean {
        // With no menu shown yet, no menu can be a duplicate.
        val current = currentMenu.value ?: return false
        val currentRecipeIds = current.recipes.map { it.id }.sorted()
        val recipeIds = menu.recipes.map { it.id }.sorted()
        val currentFoodIds = current.menu_foods.map { it.food.id }.sorted()
        val foodIds = menu.menu_foods.map { it.food.id }.sorted()
        // The sorted id lists must match in full, length included. For example, [1, 2] against
        // [1, 2, 3] is not a duplicate.
        return currentRecipeIds == recipeIds &&
            currentFoodIds == foodIds
    }

    /**
     * Makes the given menu the shown one: menuId, _currentMenu, servings, bookmarks and the AI
     * comment are all replaced, and then MenuResult.Success is published.
     */
    private fun applyMenu(menu: Menu) {
        menuId = menu.id
        // Every recipe starts at the same serving count: personNum, else the user's
        // shoppingListNum, else 1. For example, with personNum null and shoppingListNum 3, each
        // recipe gets 3.
        val menuRecipeServings = menu.orderMenuRecipes.map {
            MenuViewModel.MenuRecipeServings(
                it.recipe.id,
                personNum.value ?: meLiveData.value?.user?.accountSetting?.shoppingListNum ?: 1,
                it.recipe.ingredients ?: emptyList(),
            )
        }
        // A recipe with no bookmark record is shown as unmarked, with a null bookmark id and a
        // count of 0 when the count is missing.
        val recipeBookmarkState = menu.orderMenuRecipes.map {
            MenuViewModel.MenuRecipeBookmarks(
                it.recipeBookmark?.id,
                it.recipe.id,
                it.recipeBookmark?.isMarked ?: false,
                it.recipe.recipe_bookmarks_count ?: 0,
            )
        }
        // Changing _currentMenu also makes shoppingListFlow fetch the shopping list again for the
        // new menuId.
        _currentMenu.update { menu }
        _menuState.value =
            _menuState.value?.copy(
                menuRecipeServings = menuRecipeServings,
                recipeBookmarks = recipeBookmarkState,
                aiRecommendedComment = menu.recommendedMessage,
                isLoading = false,
            )
        // Success carries a snapshot of the state that was just written.
        menuState.value?.let { showUiSuccess(it) }
    }

    /**
     * Adds the menu to the end of the history and jumps the index there. Entries after the one
     * currently shown are kept, not dropped.
     */
    private fun addToHistory(menu: Menu) {
        // Skips only an entry identical to the last one by id. An id seen earlier but not last is
        // added again.
        if (menuHistory.lastOrNull()?.id == menu.id) return
        menuHistory += menu
        historyIndex = menuHistory.lastIndex
    }

    /**
     * Shows the entry at the current index again. There must be at least one entry, or the -1
     * index throws.
     */
    fun applyHistoryMenu() {
        applyMenu(menuHistory[historyIndex])
    }

    /**
     * Fetches ingredients for a recipe at the given serving count. collectLatest hands each
     * emission to onSuccess, and an emission still being handled is cancelled if a newer one
     * arrives.
     */
    private fun launchIngredientCollection(
        recipeId: Int,
        servings: Int,
        onSuccess: (Ingredients?) -> Unit,
    ): Job =
        viewModelScope.launch {
            getRecipeIngredientsUseCase.fetchRecipeIngredients(
                recipeId,
                servings,
                {},
                { analytics.sendExceptionNonFatal(it) },
                {},
            ).collectLatest { onSuccess(it) }
        }

    private fun showUiEmpty() {
        _menuResult.update { MenuResult.Empty }
    }

    private fun showUiError() {
        _menuResult.update { MenuResult.Error }
    }

    /**
     * Does not overwrite a Loading or Generating phase that is already set. So when
     * generateAiMenus calls fetchMenu, the screen stays on Generating until the fetch ends in
     * Success or Error.
     */
    private fun showUiGenerating() {
        if (menuResult.value !is MenuResult.Loading && menuResult.value !is MenuResult.Generating) {
            _menuResult.update { MenuResult.Generating }
        }
    }

    /**
     * Shares the same guard as showUiGenerating. Success, Error, Empty and Idle may all be
     * replaced by Loading.
     */
    private fun showUiLoading() {
        if (menuResult.value !is MenuResult.Loading && menuResult.value !is MenuResult.Generating) {
            _menuResult.update { MenuResult.Loading }
        }
    }

    /**
     * The only path to Success, reached from applyMenu.
     */
    private fun showUiSuccess(menuState: MenuState) {
        _menuResult.update { MenuResult.Success(menuState) }
    }

    /**
     * Its only writer in this class is the error callback in fetchIngredients.
     */
    private val uiState: MutableState<AiRecommendedMenuUiState?> = mutableStateOf(null)

    /**
     * Set to true after saveMyMenu succeeds. Nothing in this class reads it back.
     */
    private val _isBrateRenRefreshed = MutableStateFlow(false)

    private val me: LiveData<Me?> = userRepository.me

    // 先頭の身体プロフィールの先頭の食事の悩みに対応する栄養情報
    val nutritionByDietaryConcern: LiveData<NutritionByDietaryConcern?> = me.map { me ->
        me?.user?.body_profiles?.firstOrNull()?.dietaryConcerns?.firstOrNull()?.nutritionByDietaryConcern()
    }

    // エネルギーと塩分は常に表示し、それ以外は食事の悩みに応じて追加
    val nutrientTypes: LiveData<List<NutrientType>> = nutritionByDietaryConcern.map { concern ->
        val list = mutableListOf(NutrientType.ENERGY, NutrientType.SALT)
        // The order is fixed: protein, then potassium, then phosphorus after the two defaults. For
        // example, a concern showing protein and phosphorus gives ENERGY, SALT, PROTEIN,
        // PHOSPHORUS; a null concern gives just ENERGY, SALT.
        if (concern != null && concern.shouldShowProtein) {
            list.add(NutrientType.PROTEIN)
        }
        if (concern != null && concern.shouldShowPotassium) {
            list.add(NutrientType.POTASSIUM)
        }
        if (concern != null && concern.shouldShowPhosphorus) {
            list.add(NutrientType.PHOSPHORUS)
        }
        list
    }

    // 取得できた最初の食材を onFetched に渡す
    fun fetchIngredients(onFetched: (Ingredients) -> Unit) {
        // first suspends the coroutine until a non-null value arrives. A flow that ends without
        // one makes first throw NoSuchElementException.
        viewModelScope.launch {
            // Errors are logged with Timber, and the error message is copied onto uiState.
            menuRepositoryV2.fetchIngredients(
                onStart = {},
                onError = {
                    timber.log.Timber.d(it)
                    uiState.value = uiState.value?.copy(
                        errorMessage = resourceUtil.getString(AppStrings.errorMessage)
                    )
                },
                onComplete = {},
            ).first { ingredients ->
                if (ingredients == null) {
                    // Returning false skips nulls, so collection continues until the first real
                    // value.
                    return@first false
                }
                onFetched(ingredients)
                true
            }
        }
    }

    fun updateRecentlyUsedIngredients() {
        viewModelScope.launch {
            menuRepositoryV2.updateRecentlyUsedIngredientsByPurpose(
                onStart = {},
                onError = { timber.log.Timber.d(it) },
                onComplete = {},
            )
        }
    }

    fun setRecentlyUsedIngredients() {
        viewModelScope.launch {
            menuRepositoryV2.setRecentlyUsedIngredients(
                onStart = {},
                onError = { timber.log.Timber.d(it) },
                onComplete = {},
            )
        }
    }

    /**
     * Each of these menuRepositoryV2 calls is fire-and-forget: errors are only logged with Timber,
     * and no UI state changes.
     */
    fun deleteBrateRen() {
        viewModelScope.launch {
            menuRepositoryV2.deleteBrateRen(
                onError = { timber.log.Timber.d(it) },
                onComplete = {},
            )
        }
    }

    fun updateUserMenu() {
        viewModelScope.launch {
            menuRepositoryV2.updateUserMenu(
                onStart = {},
                onComplete = {},
                onError = { timber.log.Timber.d(it) },
            )
        }
    }

    /**
     * Saves the user menu. On success it refreshes BrateRen and suggestions and then raises
     * _isBrateRenRefreshed.
     */
    fun saveMyMenu() {
        viewModelScope.launch {
            menuRepositoryV2.setUserMenu(
                onStart = {},
                onError = { timber.log.Timber.d(it) },
                onSuccess = {
                    menuRepositoryV2.refreshBrateRenAndSuggestions()
                    _isBrateRenRefreshed.update { true }
                },
                onComplete = {},
            )
        }
    }

    /**
     * Dagger generates this, supplying recipeId and menuId at creation while injecting everything
     * else.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            recipeId: Int,
            menuId: Int,
        ): AiRecommendedMenuBottomSheetDialogViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory as a ViewModelProvider.Factory for the given ids, so a
         * standard provider can create and keep the view model.
         */
        fun provideFactory(
            assistedFactory: Factory,
            recipeId: Int,
            menuId: Int,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is ignored, so whatever type is requested always gets this view
                // model, cast without a check.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(recipeId, menuId) as T
            }
    }
}

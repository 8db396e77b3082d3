/*
 * Drives a menu detail screen: it loads one menu by id, keeps a Compose MenuState in menuUiState
 * that every action updates by copying, and reports user actions to analytics. Two StateFlow
 * inputs steer loading: a non-null menu type starts the menu fetch, and each servings value
 * restarts the shopping-list fetch, whose result flows back into servings. The shopping-list,
 * draft-list, recipe-list and user collectors only start in onCreate, so the ViewModel must be
 * added as a lifecycle observer before those parts of the state fill. Swipe pages run menu, then
 * recipes, then foods, and syncEvveVan saves a draft for the page that is currently selected.
 */
package com.lorderel.android.syreren.new_menu.ui

import android.app.Activity
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ShareCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.lorderel.android.data.enums.MenuType
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.Ingredient
import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.UserShoppingListResponse
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_network.menu.request.PostMenus
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.menu.response.MenuRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmark_box.MenuBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import com.lorderel.android.syreren.syreren_repository.util.toRecipeLocalEntityTable
import app.menu.api.SearchMenuGetter
import app.menu.api.BrateRenRecipePoster
import app.menu.api.DraftWeightedFoodPoster
import app.menu.api.BrateRenPutter
import app.menu.api.DraftShoppingListGetter
import app.menu.api.MenuDeleter
import app.menu.api.ShoppingListHistoryDraftMenusPoster
import app.menu.api.ShoppingListHistoryDraftRecipesPoster
import app.evvevan.DraftEvveVanInserter
import app.evvevan.DraftEvveVanFoodSaver
import app.evvevan.BrateRenInserter
import app.evvevan.DraftRecipeInserter
import app.food.usecase.FoodInsertUseCase
import app.data.nutrition.NutritionStandardInserter
import app.links.UrlOpener
import app.ui.EncodedUrls
import app.menu2.MenuState
import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import app.datetime.ResourceHelper
import domain.recipe.RecipeBookmarkTrasher
import domain.recipe.RecipeBookmarkPoster
import domain.recipe.RecipeCountIncrementer
import domain.recipe.RecipeIngredientsFetcher
import domain.recipe.RecipeNutritionInserter
import subscription.SubscriptionLauncher
import res.DimenIds
import res.AppStrings
import evvevan.ui.EvveVanTimingState
import app.links.navigateToShoppingList
import app.links.navigateToFoodAllNutritions
import app.links.navigateToRecipeAllNutritions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

/**
 * Takes the menu id plus one collaborator per server or local operation. The id fixes which menu
 * is fetched, posted, deleted and tracked for the life of the instance. As a
 * DefaultLifecycleObserver it receives onCreate and onResume from whichever owner adds it.
 */
class MenuViewModel(menuId: Int,
    private val getMenuUseCase: SearchMenuGetter,
    private val menuRepository: ApiMenuRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val putBrateRenUseCase: BrateRenPutter,
    private val deleteMenuUseCase: MenuDeleter,
    private val insertNutritionStandardUseCase: NutritionStandardInserter,
    private val insertRecipeNutritionsUseCase: RecipeNutritionInserter,
    private val insertFoodUseCase: FoodInsertUseCase,
    private val postBrateRenRecipeUseCase: BrateRenRecipePoster,
    private val postBrateRenWeightedFoodUseCase: DraftWeightedFoodPoster,
    private val getRecipeIngredientsUseCase: RecipeIngredientsFetcher,
    private val menuBookmarksRepository: MenuBookmarksRepository,
    private val syrerenSharedPreference: SyrerenSharedPreference,
    private val getDraftShoppingListUseCase: DraftShoppingListGetter,
    private val postShoppingListMenusUseCase: ShoppingListHistoryDraftMenusPoster,
    private val postShoppingListRecipesUseCase: ShoppingListHistoryDraftRecipesPoster,
    private val postRecipeBookmarkUseCase: RecipeBookmarkPoster,
    private val patchTrashRecipeBookmarkUseCase: RecipeBookmarkTrasher,
    private val resourceUtil: ResourceHelper,
    private val postRecipeIncrementRecipeCountUseCase: RecipeCountIncrementer,
    private val startIntentGooglePlaySubscription: SubscriptionLauncher,
    private val insertDraftEvveVanRecipes: DraftRecipeInserter,
    private val insertDraftEvveVanFood: DraftEvveVanFoodSaver,
    private val insertDraftEvveVanMenuRecipesAndFoods: BrateRenInserter,
    private val insertDraftEvveVan: DraftEvveVanInserter,
    private val recipeBookmarkBoxRepository: RecipeBookmarkBoxRepository,
    private val menuBookmarkBoxRepository: MenuBookmarkBoxRepository,
    private val recipeBookmarksRepository: RecipeBookmarksRepository) : ViewModel(), DefaultLifecycleObserver {
    // Id of the draft shopping-list history. The draft-list collector in onCreate writes it, and
    // it is sent with the add-menu analytics event. It stays null until a history with an id
    // arrives.
    private var shoppingListNum: Int? = null
    // Photo sizing passed to the menu getter. It combines the recipe and food parameter sets, and
    // both are sized to the same photoHeight dimension.
    private val geometryParameters = Recipe::class.geometryParameters {
        height(resourceUtil.getDimension(DimenIds.photoHeight))
    } + Food::class.geometryParameters {
        height(resourceUtil.getDimension(DimenIds.photoHeight))
    }
    // Public geometry for menu photos. foodPhotoGeometry below is built with the same height but
    // held as a separate instance, which getFoodPhotoGeometry returns.
    val photoGeometry: KinuPhotoGeometry =
        KinuPhotoGeometry.Builder().height(resourceUtil.getDimension(DimenIds.photoHeight)).build()
    private val foodPhotoGeometry: KinuPhotoGeometry =
        KinuPhotoGeometry.Builder().height(resourceUtil.getDimension(DimenIds.photoHeight)).build()
    // Null until setMenuType runs. The init collector ignores null, so no menu load happens before
    // a type is known.
    private val menuTypeState: MutableStateFlow<MenuType?> = MutableStateFlow(null)
    // Lowercased menu type name, sent as the "type" analytics parameter; for example, MenuType.AI
    // gives "ai". It stays empty if setMenuType has not been called.
    private var screenName: String = ""
    // Latest loaded menu. It is the source for paging, draft saves and the recipe list in the UI
    // state, and it is null before the first load emits.
    private val menuFlow: MutableStateFlow<Menu?> = MutableStateFlow(null)
    val meLiveData = currentUserRepository.me

    // Person count for the shopping list. It is null until the first shopping-list response
    // supplies person_num, and increaseServingsCount and decreaseServingsCount leave a null value
    // unchanged.
    val servingsState: MutableStateFlow<Int?> = MutableStateFlow(null)
    // flatMapLatest cancels the fetch in progress whenever servings change and requests the list
    // again for the new count. Example: null requests with null; a response with person_num 2 sets
    // servings to 2; that requests again with 2, and the matching response leaves servings alone.
    // The flow is cold until onCreate collects it.
    private val shoppingListFlow: Flow<Response<UserShoppingListResponse>> =
        servingsState.flatMapLatest { personNum ->
            flow { emitAll(menuRepository.getShoppingList(menuId, personNum)) }
        }
    private val userLive = meLiveData.map { it }
    val userStatusLive = userLive.map { it }
    // A LiveData map only recomputes while it is observed. That is why onCreate attaches an empty
    // observer to it, and why getMembershipStatus reads its cached value.
    private val membershipStatusLive = currentUserRepository.me.map { me ->
        MembershipStatus.fromName(me?.membershipStatus?.state)
    }
    // Set by checkMembershipAndNavigate for suspended members and cleared by hideMembershipDialog.
    private val showMembershipDialogState: MutableState<Boolean> = mutableStateOf(false)
    // Starts as a non-null MenuState so every value?.copy update below takes effect. A null state
    // would turn each of those updates into a no-op.
    private val menuUiState: MutableState<MenuState?> = mutableStateOf(MenuState())
    // Calls the getter once, with three empty callbacks, while the ViewModel is built. The
    // resulting flow is collected in onCreate.
    private val draftShoppingListFlow = getDraftShoppingListUseCase.getDraftShoppingList({}, {}, {})
    // Follows menuFlow, so each newly loaded menu pushes its ordered recipes into the UI state
    // through the collector in onCreate.
    private val recipeShoppingFlow = menuFlow.map { menu -> menu?.orderMenuRecipes }

    // StateFlow only emits values that differ from the current one. Setting the same type again
    // therefore does not reload the menu, while a different type does.
    init {
        // The menu is (re)loaded once a menu type has been set.
        menuTypeState.onEach { type ->
            if (type != null) {
                loadMenu()
            }
        }.launchIn(viewModelScope)
    }

    // Holds a deferred suspend action. searchUiFlow reports true while one is stored.
    // invokePendingAction runs it without clearing it, so clearPendingAction does the reset.
    private val pendingAction: MutableStateFlow<(suspend () -> Unit)?> = MutableStateFlow(null)
    private val searchUiFlow: StateFlow<Boolean> = pendingAction.map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    // Index of the swiped page: 0 is the menu, then the recipes, then the foods, as read by
    // loadCurrentPage.
    private val selectedPositionState: MutableStateFlow<Int> = MutableStateFlow(0)

    // Returns null until membershipStatusLive has an observer and the user has been loaded.
    private fun getMembershipStatus(): MembershipStatus? {
        return membershipStatusLive.value
    }

    // Each call starts a new collection of the getter's flow. Of the three callbacks, one marks
    // loading, one is empty and one shows the load-error snackbar. An error thrown inside the flow
    // shows the same snackbar through catch. Each emitted response replaces the menu and rebuilds
    // the servings and bookmark lists in recipe order.
    private fun loadMenu() {
        getMenuUseCase(menuId, geometryParameters, {
            menuUiState.value = menuUiState.value?.copy(isLoading = true)
        }, {}, {
            menuUiState.value = menuUiState.value?.copy(
                snackbarMessage = resourceUtil.getString(AppStrings.menuLoadError),
                isLoading = false
            )
        }).catch {
            menuUiState.value = menuUiState.value?.copy(
                snackbarMessage = resourceUtil.getString(AppStrings.menuLoadError),
                isLoading = false
            )
        }.onEach { response ->
            val menu = response?.menu
            // Initial servings per recipe fall back from the chosen servings to the user's
            // shopping-list count, then to 1. For example, servings null and an account count of 3
            // gives 3 for every recipe.
            val servingList = menu?.orderMenuRecipes?.map { menuRecipe ->
                MenuRecipeServings(
                    menuRecipe.recipe.id,
                    servingsState.value ?: meLiveData.value?.user?.accountSetting?.shoppingListNum ?: 1,
                    menuRecipe.recipe.ingredients ?: emptyList()
                )
            } ?: emptyList()
            // Bookmark state per recipe. A recipe with no bookmark gets a null id and is unmarked,
            // and its count becomes 0 when the recipe count is missing.
            val bookmarkList = menu?.orderMenuRecipes?.map { menuRecipe ->
                MenuRecipeBookmarks(
                    menuRecipe.recipeBookmark?.id,
                    menuRecipe.recipe.id,
                    menuRecipe.recipeBookmark?.isMarked ?: false,
                    menuRecipe.recipe.recipe_bookmarks_count ?: 0
                )
            } ?: emptyList()
            // Set before the UI state so that the recipe collector and the page logic see the new
            // menu.
            menuFlow.value = menu
            menuUiState.value = menuUiState.value?.copy(
                menuRecipeServings = servingList,
                recipeBookmarks = bookmarkList,
                aiRecommendedComment = menu?.recommendedMessage,
                isSwipeableCoachVisible = syrerenSharedPreference.menuSwipeableCoachVisible ?: false,
                isLoading = false
            )
        }.launchIn(viewModelScope)
    }

    // Runs the repository check in a coroutine. It calls onAdded when the recipe is already in a
    // bookmark box and onNotAdded otherwise; the only caller shown passes empty callbacks for
    // both.
    private fun checkRecipeAddedToBox(recipeId: Int, onNotAdded: suspend () -> Unit, onAdded: () -> Unit) {
        viewModelScope.launch {
            if (recipeBookmarkBoxRepository.checkRecipeAddedToBox(recipeId)) {
                onAdded()
            } else {
                onNotAdded()
            }
        }
    }

    // The new type does two things: it triggers loadMenu through menuTypeState, and it sets the
    // screen name used by every analytics event below.
    fun setMenuType(isFavorite: Boolean, isDraftListEmpty: Boolean) {
        val type = MenuType.Companion.getMenuType(isFavorite, isDraftListEmpty)
        menuTypeState.value = type
        menuUiState.value = menuUiState.value?.copy(menuType = type)
        screenName = type.name.lowercase()
    }

    fun setSelectedPosition(position: Int) {
        selectedPositionState.value = position
    }

    fun getMenuFlow(): StateFlow<Menu?> = menuFlow

    // Toggles the recipe's bookmark. It reads the bookmark list once before launching, and every
    // later update is computed from that snapshot rather than from the state at completion time.
    fun addRecipeToShoppingList(menuRecipe: MenuRecipe) {
        val recipe = menuRecipe.recipe
        val bookmarks = menuUiState.value?.recipeBookmarks
        val recipeCheck =
            bookmarks?.firstOrNull { it.recipeId == recipe.id }?.isMarked
                ?: false
        // Marked recipe: the bookmark is trashed by its stored id. With no stored id the coroutine
        // ends and nothing changes.
        if (recipeCheck) {
            viewModelScope.launch {
                val recipeBookmarkId =
                    bookmarks?.firstOrNull { it.recipeId == recipe.id }?.recipeBookmarkId ?: return@launch
                patchTrashRecipeBookmarkUseCase.trashRecipeBookmark(recipeBookmarkId, {}, {}, {}).collectLatest {
                    menuUiState.value = menuUiState.value?.copy(
                        recipeBookmarks = bookmarks?.map { bookmark ->
                            if (bookmark.recipeId == recipe.id) {
                                // Each emission unmarks the recipe and lowers its count by one
                                // from the snapshot; for example, marked with 5 becomes unmarked
                                // with 4.
                                bookmark.copy(isMarked = false, bookmarkCount = bookmark.bookmarkCount - 1)
                            } else {
                                bookmark
                            }
                        } ?: emptyList()
                    )
                }
            }
        } else {
            viewModelScope.launch {
                // Unmarked recipe: a new bookmark is posted. One callback runs the box check, one
                // restores the snapshot list, and one clears isLoading.
                postRecipeBookmarkUseCase.addRecipeBookmark(recipe.id, {
                    checkRecipeAddedToBox(recipe.id, {}, {})
                }, {
                    menuUiState.value = menuUiState.value?.copy(
                        recipeBookmarks = bookmarks ?: emptyList()
                    )
                }, {
                    menuUiState.value = menuUiState.value?.copy(isLoading = false)
                }).collectLatest {
                    menuUiState.value = menuUiState.value?.copy(
                        recipeBookmarks = bookmarks?.map { bookmark ->
                            if (bookmark.recipeId == recipe.id) {
                                // Each emission marks the recipe and raises its count from the
                                // snapshot; for example, 4 becomes 5.
                                bookmark.copy(isMarked = true, bookmarkCount = bookmark.bookmarkCount + 1)
                            } else {
                                bookmark
                            }
                        } ?: emptyList()
                    )
                }
            }
        }
    }

    // Per-recipe serving count and the ingredient list for that count, kept in recipe order in
    // MenuState.
    data class MenuRecipeServings(
        val recipeId: Int, val serving: Int, val ingredients: List<Ingredient>
    )

    // Per-recipe bookmark flag and count. recipeBookmarkId is needed to trash a bookmark and is
    // null when none exists.
    data class MenuRecipeBookmarks(
        val recipeBookmarkId: Int?, val recipeId: Int, val isMarked: Boolean, val bookmarkCount: Int
    )

    // Exposes the constructor's menu id; it is writable only inside this class.
    var menuId: Int = menuId
        private set
    val menuUiStateSnapshot: State<MenuState?> get() = menuUiState
    val selectedPosition: StateFlow<Int> get() = selectedPositionState
    // Fetches ingredients for a recipe at a given serving count and hands each emitted result to
    // onSuccess. One of the fetcher's callbacks clears isLoading. The launched Job is returned to
    // the caller.
    private fun fetchRecipeIngredients(
        recipeId: Int,
        serving: Int,
        onSuccess: (Ingredients?) -> Unit
    ): Job {
        return viewModelScope.launch {
            getRecipeIngredientsUseCase.fetchRecipeIngredients(recipeId, serving, {}, {
                menuUiState.value = menuUiState.value?.copy(isLoading = false)
            }, {}).collectLatest { ingredients ->
                onSuccess(ingredients)
            }
        }
    }

    val searchState: StateFlow<Boolean> get() = searchUiFlow
    val showMembershipDialog: State<Boolean> get() = showMembershipDialogState

    fun hideMembershipDialog() {
        showMembershipDialogState.value = false
    }

    // Stores the food through the insert use case. Navigation to the food's nutrition screen sits
    // in the second callback, so it only happens if that callback is called.
    fun openFoodDetail(menuFood: MenuFood, navController: NavController): Job {
        return viewModelScope.launch {
            insertFoodUseCase.insertMenuFood(menuFood, {
            }, { navController.navigateToFoodAllNutritions(menuFood.food_id) }, {
            }, {})
        }
    }

    // Converts the recipe to its local entity and saves it as a draft. One callback shows the
    // draft-save-error snackbar.
    fun saveRecipeAsDraft(recipe: Recipe) {
        viewModelScope.launch {
            insertDraftEvveVanRecipes.saveRecipes(listOf(recipe.toRecipeLocalEntityTable()), {
            }, {
            }, {
                menuUiState.value = menuUiState.value?.copy(
                    snackbarMessage = resourceUtil.getString(AppStrings.draftSaveError)
                )
            }, {})
        }
    }

    // Saves the whole loaded menu, with its recipes and foods, as a draft, and does nothing when
    // no menu is loaded. An exception thrown by the save is logged, sent as a non-fatal analytics
    // event and shown with the same snackbar as the error callback.
    fun saveBrateRen() {
        val menu = menuFlow.value ?: return
        viewModelScope.launch {
            try {
                insertDraftEvveVanMenuRecipesAndFoods.saveMenu(menu, {
                }, {

                }, {
                    menuUiState.value = menuUiState.value?.copy(
                        snackbarMessage = resourceUtil.getString(AppStrings.draftSaveError)
                    )
                }, {})
            } catch (e: Exception) {
                Timber.e(e)
                analytics.sendExceptionNonFatal(e)
                menuUiState.value = menuUiState.value?.copy(
                    snackbarMessage = resourceUtil.getString(AppStrings.draftSaveError)
                )
            }
        }
    }

    // Does nothing for a null user. Otherwise it stores the user's nutrition standard, with all
    // callbacks empty.
    fun saveNutritionStandard(me: Me?) {
        me ?: return
        viewModelScope.launch {
            insertNutritionStandardUseCase.insertNutritionStandard(me, {}, {}, {})
        }
    }

    // Stores the recipe's nutrition data and navigates to its nutrition screen from the first
    // callback.
    fun openRecipeDetail(recipe: Recipe, navController: NavController): Job {
        return viewModelScope.launch {
            insertRecipeNutritionsUseCase.insertRecipeNutritions(recipe, {
                navController.navigateToRecipeAllNutritions(recipe.id, false)
            }, {
            }, {
            })}
    }

    // Persists the dismissal and hides the coach only while it is visible, so repeated calls write
    // the preference once.
    fun dismissSwipeCoach() {
        if (menuUiState.value?.isSwipeableCoachVisible == true) {
            syrerenSharedPreference.saveMenuSwipeableCoachVisible()
            menuUiState.value = menuUiState.value?.copy(
                isSwipeableCoachVisible = false
            )
        }
    }

    // Sends the click event first, then posts the food. onSuccess runs from the third callback,
    // and the trailing lambda clears isLoading.
    fun addFoodToMenu(menuFood: MenuFood, onSuccess: () -> Unit) {
        analytics.sendClickAddMenuFoodOnMenuDetail(menuFood.food_id, screenName)
        viewModelScope.launch {
            postBrateRenWeightedFoodUseCase.postBrateRenWeightedFood(menuFood, {
            }, {
            }, {
                onSuccess()
            }) {
                menuUiState.value = menuUiState.value?.copy(isLoading = false)
            }
        }
    }

    // A SUSPENDED member gets the membership dialog instead of the shopping list. A null status,
    // such as before the observer in onCreate has a value, navigates.
    fun checkMembershipAndNavigate(navController: NavController) {
        if (getMembershipStatus() == MembershipStatus.SUSPENDED) {
            showMembershipDialogState.value = true
        } else {
            navController.navigateToShoppingList()
        }
    }

    // Same pattern as addFoodToMenu, but for a recipe id: analytics first, then the post.
    // onSuccess runs from the third callback and isLoading is cleared by the fourth.
    fun addRecipeToMenu(recipe: Recipe, onSuccess: () -> Unit) {
        analytics.sendClickAddMenuRecipeOnMenuDetail(recipe.id, screenName)
        viewModelScope.launch {
            postBrateRenRecipeUseCase.postBrateRenRecipe(recipe.id, {
            }, {
            }, {
                onSuccess()
            }, {
                menuUiState.value = menuUiState.value?.copy(isLoading = false)
            })

        }
    }

    fun clearLoadingFlag() {
        menuUiState.value = menuUiState.value?.copy(loadingFlag = false)
    }

    fun setLoadingFlag() {
        menuUiState.value = menuUiState.value?.copy(loadingFlag = true)
    }

    // Lower bound: counts below 2 return, so the smallest reachable serving is 1; for example, 2
    // fetches ingredients for 1. A missing count also returns. The serving and its ingredients are
    // replaced only when the fetch emits.
    fun decreaseRecipeServings(recipe: Recipe) {
        val servingCount = menuUiState.value?.getServingsByDay(recipe.id)?: return
        val numbersOfMenuRecipeServings
                = 2
        if (servingCount < numbersOfMenuRecipeServings) {
            return
        }
        fetchRecipeIngredients(recipe.id, servingCount -1,) { ingredients ->
            val servingList = menuUiState.value?.menuRecipeServings?.map {menuRecipeServings ->
                if (menuRecipeServings.recipeId == recipe.id) {
                    menuRecipeServings.copy(serving = servingCount -1, ingredients = ingredients?.ingredients?: emptyList())
                }else {
                    menuRecipeServings
                }
            }
            menuUiState.value = menuUiState.value?.copy(
                menuRecipeServings = servingList?: emptyList()
            )
        }
    }

    // Upper bound: counts above 11 return, so 11 goes to 12 and 12 stays. A missing count falls
    // back to 999 and is blocked. The new count is taken from the state before the fetch starts.
    fun increaseRecipeServings(recipe: Recipe) {
        val servingCount = menuUiState.value?.getServingsByDay(recipe.id) ?: 999
        val numberOfMenuRecipeServings = 11
        if (servingCount > numberOfMenuRecipeServings) return
        fetchRecipeIngredients(recipe.id, servingCount +1) { ingredients ->
           val ingredientList =  menuUiState.value?.menuRecipeServings?.map { menuRecipeServings ->
                if (menuRecipeServings.recipeId == recipe.id) {
                    menuRecipeServings.copy(serving = servingCount +1, ingredients = ingredients?.ingredients?: emptyList())
                }else {
                    menuRecipeServings
                }
            }
            menuUiState.value = menuUiState.value?.copy(
                menuRecipeServings = ingredientList?: emptyList()
            )
        }
    }

    // Opens the system share sheet. The recipe title is the chooser title, and the plain-text
    // message is formatted from the title and id.
    fun shareRecipe(recipe: Recipe, activity: Activity) {
        analytics.sendClickShareRecipeOnMenuDetail(recipe.id, screenName)
        ShareCompat.IntentBuilder.from(activity).setChooserTitle(
            recipe.title
        ).setText(
            resourceUtil.getString(AppStrings.shareRecipeText, recipe.title, recipe.id)
        )
            .setType("text/plain")
            .startChooser()
    }

    fun openSafetyCookingLink() {
        UrlOpener.openUrl(EncodedUrls.SAFETY_COOKING_LINK)
    }

    // A null count reads as 0 and returns. Any count of 1 or more drops by one, so 1 becomes 0.
    fun decreaseServingsCount() {
        val num = servingsState.value ?: 0
        if (num < 1) {
            return
        }
        servingsState.value = servingsState.value?.minus(1)
    }

    // A null count falls back to 999 and is blocked. Otherwise counts below 12 rise by one, so 11
    // becomes 12 and 12 stays.
    fun increaseServingsCount() {
        val numberOfServings = 12
        val num = servingsState.value?: 999
        if (num >= numberOfServings) {
            return
        }
        servingsState.value = servingsState.value?.plus(1)
    }

    // Menu servings stay at least 1: a null value reads as 0 and returns, 2 becomes 1, and 1
    // stays.
    fun decreaseMenuServings() {
        var oneServing = 1
        val num = menuUiState.value?.servings ?: 0
        if (num <= oneServing) {
            return
        }
        menuUiState.value = menuUiState.value?.copy(
            servings = num - 1
        )
    }

    // Menu servings stop at 12. A null value reads as 999 and is left unchanged, so this only
    // takes effect after onCreate has seeded servings.
    fun increaseMenuServings() {
        val numberOfServices = 12
        val num = menuUiState.value?.servings ?: 999
        if (num >= numberOfServices) return
        menuUiState.value = menuUiState.value?.copy(
            servings = num + 1
        )
    }

    fun trackMenuBack() {
        analytics.sendMenuScreenBackEvent(menuId)
    }

    fun clearMenuError() {
        menuUiState.value = menuUiState.value?.copy(
            snackbarMessage = null
        )
    }

    // Launches the stored action each time it is called. The action stays stored, so searchState
    // remains true until clearPendingAction.
    fun invokePendingAction() {
        pendingAction.value?.let { action ->
            viewModelScope.launch { action() }
        }
    }

    // Starts the collectors that feed most of the UI state. The flows run in viewModelScope until
    // the ViewModel is cleared, while the two LiveData observers follow the owner's lifecycle.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        shoppingListFlow.onEach { result ->
            val response = result.body()
            if (response != null) {
                val personNum = response.userShoppingList.person_num
                // Writes back the server's person count only when it differs, because each write
                // restarts the shopping-list fetch through flatMapLatest.
                if (servingsState.value != personNum) {
                    servingsState.value = response.userShoppingList.person_num
                }
                val userShoppingList = response.userShoppingList
                // Groups other than regular_stock become the grouped ingredient list. Items whose
                // group is regular_stock go separately into regularStocks.
                val shoppingGroups = IngredientsGroupedListState.fromDataModels(
                    userShoppingList.shopping_list_groups.filter { it.shopping_group != "regular_stock" },
                    userShoppingList.shopping_list_items
                )
                val regularStockItems = response.userShoppingList.shopping_list_items
                    .filter { it.shopping_group == "regular_stock" }
                    .map { IngredientsState.fromDataItem(it) }
                menuUiState.value = menuUiState.value?.copy(
                    shoppingNum = response.userShoppingList.person_num,
                    ingredients = shoppingGroups,
                    regularStocks = regularStockItems
                )
                // Menu servings are seeded from the shopping-list count only while they are null,
                // so later responses leave a chosen value alone.
                if (menuUiState.value?.servings == null) {
                    menuUiState.value = menuUiState.value?.copy(servings = servingsState.value)
                }
            }
        }.launchIn(viewModelScope)
        draftShoppingListFlow.onEach { detail ->
            val recordables = detail?.shopping_list_history?.assort_shopping_list_records
                ?.map { it.shopping_list_recordable }
            // Splits the draft history records into recipe ids and menu ids. A record with both
            // ids set lands in both lists.
            val recipeIds = recordables?.filter { it?.recipe_id != null }?.map { it?.recipe_id }
            val menuIds = recordables?.filter { it?.menu_id != null }?.map { it?.menu_id }
            val historyId = detail?.shopping_list_history?.id
            // A response without a history id keeps the previous shoppingListNum.
            if (historyId != null) {
                shoppingListNum = historyId
            }
            val recordIds = mapOf("recipe" to recipeIds, "menu" to menuIds)
            // Marks the draft as containing this menu when its id is among the menu ids. For
            // example, menu ids [4, 9] with menuId 9 gives true.
            val isMenuAdded = menuIds?.contains(menuId) ?: false
            menuUiState.value = menuUiState.value?.copy(
                isExistDraftShoppingList = isMenuAdded,
                draftShoppingListRecipes = recordIds
            )
        }.launchIn(viewModelScope)
        recipeShoppingFlow.onEach { list ->
            menuUiState.value = menuUiState.value?.copy(
                menuRecipes = list ?: emptyList()
            )
        }.launchIn(viewModelScope)
        meLiveData.observe(owner) { user ->
            menuUiState.value = menuUiState.value?.copy(
                membershipStatus = MembershipStatus.fromName(user?.membershipStatus?.state),
                currentStatusForFreemium = user?.currentStatusForFreemium
            )
        }
        // The empty observer keeps the mapped LiveData active so that getMembershipStatus sees a
        // current value.
        membershipStatusLive.observe(owner) { }
    }

    // Asks the user repository to fetch again on every resume.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        currentUserRepository.fetch(true)
    }

    fun clearPendingAction() {
        pendingAction.value = null
    }

    fun clearMenuFlag() {
        menuUiState.value = menuUiState.value?.copy(
            isCoachMarkVisible = false
        )
    }

    // Clears the same dialog flag that showSaveDialog sets.
    fun clearTemporaryFlag() {
        menuUiState.value = menuUiState.value?.copy(
            isOpenChangeOkazuDialog = false
        )
    }

    fun showCoachMark() {
        menuUiState.value = menuUiState.value?.copy(
            isCoachMarkVisible = true
        )
    }

    fun showMenuOptions() {
        menuUiState.value = menuUiState.value?.copy(
            isOpenDeleteMenuDialog = true
        )
    }

    fun hideMenuOptions() {
        menuUiState.value = menuUiState.value?.copy(
            isOpenDeleteMenuDialog = false
        )
    }

    fun showSaveDialog() {
        menuUiState.value = menuUiState.value?.copy(
            isOpenChangeOkazuDialog = true
        )
    }

    // Screen-view event tagged with the menu id and the screen name. The two methods below send
    // the same shape for a food page or a recipe page.
    fun trackMenuDetailView() {
        analytics.sendScreenViewWithParams("menu_detail",
            SyrerenAnalyticsParam("view_id", "menu_detail", SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("item_id", menuId, SyrerenAnalyticsParamType.INT),
            SyrerenAnalyticsParam("type", screenName, SyrerenAnalyticsParamType.STRING))
    }

    fun trackMenuFoodView(menuFood: MenuFood) {
        analytics.sendScreenViewWithParams("menu_food_on_menu_detail",
            SyrerenAnalyticsParam("view_id", "menu_food_on_menu_detail", SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("item_id", menuFood.food_id, SyrerenAnalyticsParamType.INT),
            SyrerenAnalyticsParam("type", screenName, SyrerenAnalyticsParamType.STRING))
    }

    fun trackMenuRecipeView(recipe: Recipe) {
        analytics.sendScreenViewWithParams("menu_recipe_on_menu_detail",
            SyrerenAnalyticsParam("view_id", "menu_recipe_on_menu_detail", SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("item_id", recipe.id, SyrerenAnalyticsParamType.INT),
            SyrerenAnalyticsParam("type", screenName, SyrerenAnalyticsParamType.STRING))
    }

    fun getFoodPhotoGeometry(): KinuPhotoGeometry = foodPhotoGeometry

    // Sends both the click and the change events, then puts the menu. The second callback sets
    // isLoading, the third calls onSuccess and the fourth clears isLoading.
    fun changeMenu(onSuccess: () -> Unit) {

        analytics.sendClickCustomizeMenuOnMenuDetail(menuId, screenName)
        analytics.sendChangeMenuEvent(menuId)
        viewModelScope.launch {
            putBrateRenUseCase.putBrateRen(menuId, {
            }, {
                menuUiState.value = menuUiState.value?.copy(isLoading = true)
            }, {
                onSuccess()
            }, {
                menuUiState.value = menuUiState.value?.copy(isLoading = false)
            })
        }
    }

    // Posts a "customize" copy of the given menu with its title, recipe ids and food id/gram
    // pairs; a null menu skips the post. isProcessing is set on entry and reset once the post has
    // returned or been skipped.
    fun saveCustomMenu(menu: Menu?, onSuccess: () -> Unit) {
        analytics.sendClickPostMenuOnMenuDetail(menuId, screenName)

        analytics.sendSaveMenuEvent(menuId)

        viewModelScope.launch {
            menuUiState.value = menuUiState.value?.copy(isProcessing = true)
            val title = menu?.displayTitle ?: ""
            val recipeIds = menu?.menu_recipes?.map { it.recipe_id } ?: emptyList()
            val foods = menu?.menu_foods?.map { food ->
                com.lorderel.android.syreren.syreren_network.menu.request.MenuFood(food.food_id, food.gram)
            } ?: emptyList()
            if (menu != null) {
                val response = menuRepository.postMenus(PostMenus(menu.id, "customize", title, recipeIds, foods))
                // On success the bookmarked menus are refreshed and a save event is sent, only for
                // the AI and menu-search types, before onSuccess.
                if (response?.isSuccessful == true) {
                    menuBookmarksRepository.refreshBookmarkMenus()
                    if (menuTypeState.value == MenuType.AI) {
                        analytics.sendClickAiSave(menu.id)
                    } else if (menuTypeState.value == MenuType.MENU_SEARCH) {
                        analytics.sendClickMenuSearchSave(menu.id)
                    }
                    onSuccess()
                }
            }
            menuUiState.value = menuUiState.value?.copy(isProcessing = false)
        }
    }

    // Deletes this menu by id. The second callback sets isLoading, the third calls onSuccess and
    // the fourth clears isLoading.
    fun deleteMenu(onSuccess: () -> Unit) {

        analytics.sendClickDeleteMenuOnMenuDetail(menuId, screenName)

        viewModelScope.launch {
            deleteMenuUseCase.deleteMenu(menuId, {
            }, {
                menuUiState.value = menuUiState.value?.copy(isLoading = true)
            }, {
                onSuccess()
            }, {
                menuUiState.value = menuUiState.value?.copy(isLoading = false)
            })
        }
    }

    // Needs menu servings; without them it returns before any analytics. It sends three events,
    // then posts the menu with that serving count, passing onSuccess straight through.
    fun addMenuToShoppingList(onSuccess: () -> Unit) {
        val servings = menuUiState.value?.servings ?: return
        analytics.sendClickShoppingListAddItemButtonMenuDialog(
            shoppingListNum,
            menuId
        )
        analytics.sendClickShoppingListMenuOnMenuDetail(menuId, screenName)



        analytics.sendAddMenuToShoppingListEvent(menuId)
        viewModelScope.launch {
            postShoppingListMenusUseCase.postShoppingListHistoriesDraftMenus(menuId, servings, {
            }, {
            }, onSuccess) {
                menuUiState.value = menuUiState.value?.copy(isLoading = false)
            }
        }
    }

    // Same as addMenuToShoppingList, but for a single menu recipe id and with one analytics event.
    fun addMenuRecipeToShoppingList(menuRecipeId: Int, onSuccess: () -> Unit) {
        val servings = menuUiState.value?.servings ?: return
        analytics.sendClickShoppingListMenuRecipeOnMenuDetail(menuRecipeId, screenName)

        viewModelScope.launch {
            postShoppingListRecipesUseCase.postShoppingListHistoriesDraftRecipes(menuRecipeId, servings, {
            }, {
            }, onSuccess) {
                menuUiState.value = menuUiState.value?.copy(isLoading = false)
            }

        }
    }

    fun openSubscriptions(v: View) {
                startIntentGooglePlaySubscription.openSubscriptions(v)

    }

    // Page 0 is the menu itself, followed by its recipes and then its foods.
    private suspend fun loadCurrentPage() {
        // Maps the selected page to a draft save. Example with 3 recipes and 2 foods: 0 saves the
        // menu, 1 to 3 save a recipe, 4 and 5 save a food, and any other position saves nothing.
        val position = selectedPosition.value
        val recipeCount = menuFlow.value?.menu_recipes?.size ?: 0
        val foodCount = menuFlow.value?.menu_foods?.size ?: 0
        val pageCount = foodCount + recipeCount
        if (position == 0) {
            saveBrateRen()
        } else if (recipeCount > 0 && position in 1..recipeCount) {
            loadMenuRecipePage(position)
        } else if (pageCount > 0 && position in recipeCount + 1..pageCount) {
            loadMenuFoodPage(position)
        }
    }

    // Page 1 is the first ordered recipe, so the index is position - 1. A missing menu or recipe
    // list raises IllegalArgumentException, which is caught to show the draft-save error and clear
    // loading.
    private fun loadMenuRecipePage(position: Int) {
        try {
            val recipe = menuFlow.value?.orderMenuRecipes?.get(position - 1)?.recipe
                ?: throw IllegalArgumentException()
            saveRecipeAsDraft(recipe)
        } catch (e: IllegalArgumentException) {
            menuUiState.value = menuUiState.value?.copy(
                snackbarMessage = resourceUtil.getString(AppStrings.draftSaveError),
                isLoading = false
            )
        }
    }

    // Food pages follow the recipes, so the index is page - recipeCount - 1; with 3 recipes, page
    // 4 gives food index 0. The recipe count comes from orderMenuRecipes and falls back to 1 when
    // that list is absent. A missing food list shows the food draft error.
    private suspend fun loadMenuFoodPage(page: Int) {
        try {
            val menuFoods = menuFlow.value?.menuFoods
            val recipeCount = menuFlow.value?.orderMenuRecipes?.size ?: 1
            val food = menuFoods?.get(page - recipeCount - 1) ?: throw IllegalArgumentException()
            saveMenuFoodToDraft(food)
        } catch (e: IllegalArgumentException) {
            menuUiState.value = menuUiState.value?.copy(
                snackbarMessage = resourceUtil.getString(AppStrings.foodDraftSaveError),
                isLoading = false
            )
        }
    }

    private suspend fun saveDraftEvveVan(draft: DraftEvveVan) = insertDraftEvveVan.insertDraftEvveVan(draft)

    // Saves one food as a draft. One callback shows the food draft error and clears loading.
    private suspend fun saveMenuFoodToDraft(menuFood: MenuFood) {
        insertDraftEvveVanFood.saveMenuFood(menuFood, {}, {
        }, {
            menuUiState.value = menuUiState.value?.copy(
                snackbarMessage = resourceUtil.getString(AppStrings.foodDraftSaveError),
                isLoading = false
            )
        }, {})
    }

    // The order matters: the timing draft is stored first, then the current page is saved, then
    // onSuccess runs. The menu and recipe saves launch their own coroutines, so onSuccess does not
    // wait for them.
    fun syncEvveVan(evveVanTimingState: EvveVanTimingState, onSuccess: () -> Unit) {
        viewModelScope.launch {
            saveDraftEvveVan(evveVanTimingState.toDraftEvveVan())
            loadCurrentPage()
            onSuccess()
        }
    }

    // Increments the recipe's count. The flow is collected to completion and its values are
    // ignored.
    fun observeRecipeState(recipe: Recipe) {
        viewModelScope.launch {
            postRecipeIncrementRecipeCountUseCase.incrementRecipeCount(recipe.id, {}, {}, {}).collect { }
        }
    }

    // Builds a ViewModelProvider.Factory that ignores the requested class and returns the assisted
    // factory's MenuViewModel for the given id, cast unchecked to T.
    companion object Factory {
        fun createViewModelFactory(
            assistedFactory: AssistedFactory,
            id: Int
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.createMenuViewModel(id) as T
                }
            }
        }
    }

    // Creates a MenuViewModel for a menu id; createViewModelFactory delegates to it.
    interface AssistedFactory {
        fun createMenuViewModel(id: Int): MenuViewModel
    }
}

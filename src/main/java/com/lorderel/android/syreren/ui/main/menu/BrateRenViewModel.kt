/*
 * Backs the menu editor screen: it loads the user's draft menu, or a menu by id after setMenu, and
 * turns it into title, item count and per-nutrient graph data in LiveData, next to suggestion,
 * bookmark and home-menu streams. Loading follows menuRepository's refresh signal. Actions that
 * change the draft (adding foods or recipes, changing rice grams, finishing) call
 * refreshBrateRenAndSuggestions instead of editing local state, and the flows then reload the
 * draft and suggestions. The draft path and the setMenu path write the same menu LiveData, so
 * whichever emits last wins. RxJava calls share one CompositeDisposable that is disposed in
 * onCleared, while flows run in viewModelScope.
 */
package com.lorderel.android.syreren.ui.main.menu

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.enums.RecipeOrFood
import com.lorderel.android.data.model.DravaZo
import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.SuggestionFood
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.menu_bookmarks.MenuBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.util.ui.SnackbarHelper
import app.links.findNavController
import app.menu2.NutritionGraphData
import home.HomeMenusLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.links.navigateTo
import com.lorderel.android.syreren.R
import timber.log.Timber
import app.menu.api.SearchMenuGetter
import app.datetime.ResourceHelper

class BrateRenViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val commonRepository: ApiCommonRepository,
    private val searchRepository: ApiSearchRepository,
    private val analytics: FirebaseAnalyticsHelper,
    private val menuBookmarksRepository: MenuBookmarksRepository,
    private val resourceUtil: ResourceHelper,
    private val getMenuUseCase: SearchMenuGetter,
    private val currentUserRepository: CurrentUserRepository,
    private val recipeBookmarksRepository: RecipeBookmarksRepository,
    private val menuRepository: ApiMenuRepository,
    private val homeRepository: ApiHomeRepository,
) : ViewModel() {

    // ── Disposables (RxJava) ──────────────────────────────────────────────────

    private val disposables = CompositeDisposable()

    // ── Legacy LiveData ───────────────────────────────────────────────────────

    val brateRenTitle = MutableLiveData<String>()
    /**
     * Becomes VISIBLE only when the menu's isShowCount is true; see updateTitleAndCount.
     */
    val countVisibility = MutableLiveData<Int>()
    val count = MutableLiveData<String>()
    /**
     * Rebuilt on every draft or selected-menu load from the user's nutrition standards, and left
     * unchanged if any standard lookup fails.
     */
    val nutritionsGraphData = MutableLiveData<NutritionsGraphData>()
    /**
     * Holds the number of nutrients below their minimum as a string, and is written only when that
     * number is nonzero, so an old value can remain while its visibility is GONE.
     */
    val underMinCount = MutableLiveData<String>()
    val overMaxCount = MutableLiveData<String>()
    val underMinCountVisibility = MutableLiveData<Int>()
    val overMaxCountVisibility = MutableLiveData<Int>()
    val menu = MutableLiveData<Menu>()

    /**
     * Follows menu, so a null menu or a menu without a note yields null.
     */
    val brateRenNote: LiveData<String?> = menu.map { it?.note }

    /**
     * A null, empty or whitespace-only note hides the note view.
     */
    val brateRenNoteVisibility: LiveData<Int> = brateRenNote.map { note ->
        if (note.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    // ── Loading / enabled state ───────────────────────────────────────────────

    private val _isLoadingMenu = MutableStateFlow(false)
    private val isLoadingMenu: StateFlow<Boolean> = _isLoadingMenu

    private val _isSaving = MutableStateFlow(false)
    /**
     * True from the start of saveBrateRen's request until either its success or its error callback
     * runs.
     */
    val isSaving: StateFlow<Boolean> = _isSaving

    val isNotSaving = isSaving.map { !it }

    val nutritions = menu.map { it?.nutritions }

    private val _selectedItem = MutableStateFlow<Any?>(null)
    private val selectedItem: StateFlow<Any?> = _selectedItem

    val nutritionByDietaryConcern = currentUserRepository.nutritionByDietaryConcern
    val dietaryConcernId = currentUserRepository.dietaryConcernId

    // ── Geometry state ────────────────────────────────────────────────────────

    private val recipeGeometries = Recipe::class.geometryParameters {
        square(resourceUtil.getColor(R.color.white))
    }

    /**
     * This set is combined with recipeGeometries when fetching draft suggestions, while
     * nutritional suggestions and bookmarks use recipeGeometries alone.
     */
    private val foodGeometries = Food::class.geometryParameters {
        square(resourceUtil.getColor(R.color.white))
    }

    val photoGeometry = KinuPhotoGeometry.Builder()
        .square(resourceUtil.getColor(R.color.white))
        .build()

    // ── Flows ─────────────────────────────────────────────────────────────────

    private val refreshBrateRen = menuRepository.shouldRefreshBrateRenAndSuggestions

    // Reloads the draft menu whenever a refresh is requested or the current user changes.
    private val getBrateRen = combine(refreshBrateRen, currentUserRepository.me.asFlow()) { _, _ ->
        getBrateRenData()
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Feeds isAnyLoading and is true only while a suggestions request is in flight.
     */
    private val _isLoadingSuggestions = MutableStateFlow(false)
    private val isLoadingSuggestions = _isLoadingSuggestions.asStateFlow()

    /**
     * Each refresh signal fetches fresh suggestions, and mapLatest drops a pending result when a
     * newer signal arrives. Any exception becomes null, so collectors see null both before the
     * first result and after a failure. Eagerly starts the flow at construction.
     */
    val suggestions = refreshBrateRen
        .mapLatest {
            _isLoadingSuggestions.value = true
            val result = try {
                apiSyreren.getBrateRenSuggestions(recipeGeometries + foodGeometries)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
            _isLoadingSuggestions.value = false
            result
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Unlike suggestions, WhileSubscribed fetches only while something collects the flow, and this
     * request has no loading flag.
     */
    val nutritionalSuggestions = refreshBrateRen
        .mapLatest {
            try {
                menuRepository.getNutritionalSupplementaryRecipeSuggestions(recipeGeometries)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Keeps only the condition types whose recipeOrFood is RECIPE.
     */
    val recipeConditionTypes = ConditionRecipeType.entries
        .filter { it.recipeOrFood == RecipeOrFood.RECIPE }

    private val _conditionRecipeType = MutableStateFlow(ConditionRecipeType.ALL)
    val conditionRecipeType = _conditionRecipeType.asStateFlow()

    /**
     * Each bookmark refresh signal restarts the inner flow, and each condition type change
     * restarts the paging query with that type's query and an empty search string. cachedIn keeps
     * the paging data across recollection within viewModelScope.
     */
    var recipeBookmarkPagingData = recipeBookmarksRepository.getShouldRefreshRecipeBookmarks()
        .flatMapLatest {
            conditionRecipeType.flatMapLatest { recipeType ->
                recipeBookmarksRepository.recipeBookmarksPagingData("", recipeGeometries, recipeType.query)
            }
        }
        .cachedIn(viewModelScope)
        private set

    /**
     * The loader receives viewModelScope; refreshHomeMenus clears it before loading again.
     */
    private val homeMenusLoader = HomeMenusLoader(viewModelScope, recipeGeometries, homeRepository)
    val homeMenus = homeMenusLoader.menus

    /**
     * Computed in updateNutritionStatus and false until the first successful load.
     */
    private val _isNutritionSufficient = MutableStateFlow(false)
    val isNutritionSufficient = _isNutritionSufficient.asStateFlow()

    /**
     * True while the draft is loading, suggestions are loading or a save is in flight.
     */
    val isAnyLoading: StateFlow<Boolean> = combine(isLoadingMenu, isLoadingSuggestions, isSaving) { loadingMenu, loadingSuggestions, saving ->
        loadingMenu || loadingSuggestions || saving
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Stays null until setMenu runs; a null id makes menuResponse emit a single null.
     */
    private val menuId = MutableStateFlow<Int?>(null)

    private var menuJob: Job? = null

    /**
     * flatMapLatest drops the previous menu's stream when a new id arrives. The last lambda passed
     * to the use case only logs what it receives.
     */
    private val menuResponse = menuId
        .flatMapLatest { id ->
            if (id == null) {
                flow<MenuResponse?> { emit(null) }
            } else {
                getMenuUseCase.invoke(id, emptyList(), {}, {}, { Timber.d(it) })
            }
        }

    /**
     * Collected eagerly and held; null until getMe emits.
     */
    private val me = commonRepository.getMe()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * combine waits until both sides have emitted once, then re-emits on each change of either,
     * pairing the latest menu response with the latest user response.
     */
    private val response = combine(menuResponse, me) { menuResponseValue, meResponse ->
        menuResponseValue to meResponse
    }

    // ── Local state ───────────────────────────────────────────────────────────

    private var isEditable = false
    private var isFromSearch = false
    /**
     * Public and mutable, and not read within this class.
     */
    var selectedIndex = 0

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onCleared() {
        // Disposes pending Rx requests so their callbacks, which write LiveData and navigate, no
        // longer run after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }

    // ── Public methods ────────────────────────────────────────────────────────

    fun setRecipeType(recipeType: ConditionRecipeType) { _conditionRecipeType.value = recipeType }

    fun onClickAddMenuFood(
        suggestionFood: SuggestionFood,
        onAlreadyIncluded: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // Duplicate check by food id against the menu currently held; with no menu loaded the
        // check is false and the request is sent. Example: menu foods with ids 3 and 7 and a
        // suggestion for food 7 call onAlreadyIncluded and send nothing.
        val hasMenuFood = menu.value?.menu_foods
            ?.map { it.food.id }
            ?.contains(suggestionFood.food.id) ?: false
        if (hasMenuFood) {
            onAlreadyIncluded.invoke()
            return
        }
        // On failure the error is only logged and neither callback runs.
        apiSyreren.postBrateRenFoods(suggestionFood.food.id, suggestionFood.food_weight.gram)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Refreshing through the repository makes getBrateRen and the suggestion flows
                    // reload, so the added food appears through the server's copy of the draft.
                    menuRepository.refreshBrateRenAndSuggestions()
                    onSuccess.invoke()
                },
                { Timber.d(it) },
            )
            .also { disposables.add(it) }

        // Sent as soon as the request starts, whatever its outcome, but not when the food was
        // already included.
        analytics.sendClickAddMenuFood(suggestionFood.food.id, "BrateRenSuggestionsMetaItem")
    }

    fun onClickAddMenuRecipe(
        recipeId: Int,
        onAlreadyIncluded: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        // Same duplicate rule as for foods, matched on recipe id.
        val hasMenuRecipe = menu.value?.recipes?.map { it.id }?.contains(recipeId) ?: false
        if (hasMenuRecipe) {
            onAlreadyIncluded.invoke()
            return
        }
        apiSyreren.postBrateRenRecipes(recipeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    menuRepository.refreshBrateRenAndSuggestions()
                    onSuccess.invoke()
                },
                { Timber.d(it) },
            )
            .also { disposables.add(it) }

        analytics.sendClickAddMenuRecipe(recipeId, "BrateRenSuggestionsMetaItem")
    }

    fun refreshHomeMenus() {
        homeMenusLoader.clear()
        homeMenusLoader.load()
    }

    fun postMeManualRiceGram(gram: Int) {
        // A successful change reloads the draft and suggestions; failures are only logged.
        apiSyreren.postMeManualRiceGram(gram)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshBrateRenAndSuggestions() }, { Timber.d(it) })
            .also { disposables.add(it) }
    }

    fun refreshBrateRenAndSuggestions() {
        menuRepository.refreshBrateRenAndSuggestions()
    }

    fun resetSearchParams() {
        // Runs the search resets in this order inside one viewModelScope coroutine.
        viewModelScope.launch {
            searchRepository.resetIsSelected()
            searchRepository.deleteResult()
            searchRepository.resetQuery()
            searchRepository.updateCookingTime(5)
        }
    }

    fun saveBrateRen(view: View) {
        // A menu without a recipe cannot be finished: the message is passed to SnackbarHelper, and
        // no request or analytics event follows.
        if (!hasRecipeInMenu()) {
            SnackbarHelper(view, resourceUtil.getString(R.string.please_save_at_least_one_recipe))
            return
        }
        // isSaving is reset on both outcomes: in the error branch below and in
        // finishBrateRenSuccess.
        _isSaving.update { true }
        apiSyreren.putBrateRenFinish()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { finishBrateRenSuccess(view) },
                {
                    _isSaving.update { false }
                    Timber.d(it)
                },
            )
            .also { disposables.add(it) }

        // Logged when the save request starts, before its result is known.
        analytics.sendClickFinishBrateRen()
    }

    private fun finishBrateRenSuccess(view: View) {
        _isSaving.update { false }
        // After a successful save, bookmarked menus are refreshed and the save event carries the
        // id of the menu held. Navigation goes to MyMenusFragment only if a controller is found,
        // and then the draft and suggestions reload.
        menuBookmarksRepository.refreshBookmarkMenus()
        menu.value?.let { analytics.sendMenuEditorScreenSaveEvent(it.id) }
        view.findNavController()?.navigateTo("MyMenusFragment")

        menuRepository.refreshBrateRenAndSuggestions()
    }

    /**
     * False while no menu is loaded.
     */
    fun hasRecipeInMenu() = menu.value?.hasLeastOneRecipe ?: false

    fun setMenu(id: Int, isEditable: Boolean, isFromSearch: Boolean) {
        this.isEditable = isEditable
        this.isFromSearch = isFromSearch
        // menuId is shared by every collection of response. Cancelling the previous job leaves one
        // collector writing menu; without it, each earlier setMenu call would keep a collector
        // that also loads the new id.
        menuId.value = id
        menuJob?.cancel()
        menuJob = response.onEach { (menuResponseValue, meResponse) ->
            val menu = menuResponseValue?.menu
            val me = meResponse?.body()
            // Updates happen only when both the menu and the user body are present; otherwise the
            // emission is skipped and the previous state stays.
            if (menu != null && me != null) {
                updateTitleAndCount(menu)
                this.menu.value = menu
                // Uses the first body profile, so the user must have at least one.
                updateNutritionStatus(menu, me.user.body_profiles[0])
            }
        }.launchIn(viewModelScope)
    }

    private fun getBrateRenData() {
        // The flag is cleared on both success and error.
        _isLoadingMenu.update { true }
        // zip waits for both the draft menu and the user. If either request fails, the whole load
        // fails and only the error branch runs.
        Singles.zip(apiSyreren.getBrateRen(), apiSyreren.getMe())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (response, me) ->
                    updateTitleAndCount(response.draft_menu)
                    menu.value = response.draft_menu
                    updateNutritionStatus(response.draft_menu, me.user.body_profiles[0])
                    _isLoadingMenu.update { false }
                },
                { e ->
                    Timber.d(e)
                    _isLoadingMenu.update { false }
                },
            )
            .also { disposables.add(it) }
    }

    private fun updateTitleAndCount(menu: Menu) {
        brateRenTitle.value = menu.displayTitle
        when {
            // Example: a menu with count 3 and isShowCount true shows "他2品", counting all items
            // but one.
            menu.isShowCount -> {
                countVisibility.value = View.VISIBLE
                count.value = "他${menu.count - 1}品"
            }
            else -> countVisibility.value = View.GONE
        }
    }

    private fun updateNutritionStatus(menu: Menu, dravaZo: DravaZo) {
        // Builds one graph entry per nutrition standard, in the standards' order, pairing its
        // limits with the menu's value for that nutrient.
        val nutritionNames = dravaZo.nutritionStandards.map { it.nutrition_name }
        val nutritionGraphData = nutritionNames.map { nutritionName ->
            val nutritionStandard = dravaZo.getNutritionStandard(nutritionName) ?: return
            menu.getNutrition(nutritionName)
                .let { nutrition ->
                    NutritionGraphData(
                        nutritionStandard.max_intake,
                        nutritionStandard.recommended_intake_range,
                        nutritionStandard.tolerant_intake_range,
                        nutrition.value,
                        nutrition.format,
                        title = nutrition.name_label,
                    )
                }
        }

        nutritionsGraphData.value = NutritionsGraphData(nutritionGraphData)

        // Example: two nutrients with status OverMax set overMaxCount to "2" and make it visible.
        val overMaxNutritions =
            nutritionGraphData.filter { it.rangeStatus == NutritionGraphData.NutritionStatus.OverMax }
        if (overMaxNutritions.isEmpty()) {
            overMaxCountVisibility.value = View.GONE
        } else {
            overMaxCountVisibility.value = View.VISIBLE
            overMaxCount.value = "${overMaxNutritions.size}"
        }

        val underMinNutritions =
            nutritionGraphData.filter { it.rangeStatus == NutritionGraphData.NutritionStatus.UnderMin }
        if (underMinNutritions.isEmpty()) {
            underMinCountVisibility.value = View.GONE
        } else {
            underMinCountVisibility.value = View.VISIBLE
            underMinCount.value = "${underMinNutritions.size}"
        }

        // Sufficient means every nutrient is InRecommend, InTolerantMax or OverMax, so only other
        // statuses such as UnderMin make it false. An empty standards list yields true, since all
        // on an empty list is true.
        _isNutritionSufficient.value = nutritionGraphData.all {
            it.rangeStatus == NutritionGraphData.NutritionStatus.InRecommend ||
                it.rangeStatus == NutritionGraphData.NutritionStatus.InTolerantMax ||
                it.rangeStatus == NutritionGraphData.NutritionStatus.OverMax
        }
    }

    /**
     * Wraps the list so the whole set of bars is published as one LiveData value.
     */
    data class NutritionsGraphData(val items: List<NutritionGraphData>)
}

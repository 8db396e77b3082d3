/*
 * Backs the recipe detail screen. fetchRecipeDetail stores the recipe id and loads the recipe
 * through recipeFetcher; after that it inserts the recipe's nutritions, counts the view, and
 * separately asks for AI recommended menus. The loaded Recipe in recipeLiveData feeds most of the
 * screen's LiveData through map or MediatorLiveData. The user's Me, collected in init, also feeds
 * the nutrition graphs, the membership offer and the view restriction. Bookmarking, the draft
 * menu, the shopping list sheet and draft timing saves each run in viewModelScope; only the
 * candidate request uses RxJava, and onCleared disposes it.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.app.Activity
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ShareCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.links.navigateToRecipeAllNutritions
import app.data.nutrition.NutritionStandardInserter
import app.datetime.ErrorChannels
import app.datetime.ResourceHelper
import app.datetime.StringIds
import app.datetime.isBeforeNow
import app.evvevan.DraftEvveVanInserter
import app.evvevan.DraftRecipeInserter
import app.menu.api.DraftShoppingListGetter
import app.menu.api.ShoppingListHistoryDraftRecipesPoster
import app.menu2.NutritionGraphData
import app.promotion.NewFeaturePromotionManager
import com.lorderel.android.data.enums.NutrientType
import com.lorderel.android.data.model.BookmarkBox
import com.lorderel.android.data.model.Candidate
import com.lorderel.android.data.model.Ingredient
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.RecipeAuthor
import com.lorderel.android.data.model.RecipeBookmark
import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.data.model.Step
import com.lorderel.android.data.model.Video
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.R
import com.lorderel.android.syreren.billing.item.MembershipStatus
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetail
import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.old.params.RecipesParams
import com.lorderel.android.syreren.syreren_repository.recipe_bookmark_box.RecipeBookmarkBoxRepository
import com.lorderel.android.syreren.syreren_repository.recipe_bookmarks.RecipeBookmarksRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import domain.recipe.RecipeCountIncrementer
import domain.recipe.RecipeFetcher
import domain.recipe.RecipeNutritionDeleter
import domain.recipe.RecipeNutritionInserter
import domain.recipe.RecipeSearchTagFilter
import evvevan.ui.EvveVanTimingState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import menu.ai.AiRecommendedMenuWithRecipeIdFetcher
import res.DimenIds
import com.lorderel.android.syreren.database.entity.Recipe as RecipeEntity

/**
 * The recipe detail screen: loads the recipe by id, its nutrition graphs, the AI recommended
 * menus, the bookmark and the shopping list sheet.
 */
class RecipeViewModel(
    private val recipeNutritionInserter: RecipeNutritionInserter,
    private val recipeNutritionDeleter: RecipeNutritionDeleter,
    private val nutritionStandardInserter: NutritionStandardInserter,
    private val draftShoppingListGetter: DraftShoppingListGetter,
    private val recipeFetcher: RecipeFetcher,
    private val shoppingListHistoryDraftRecipesPoster: ShoppingListHistoryDraftRecipesPoster,
    private val commonRepository: ApiCommonRepository,
    private val syrerenRepository: ApiSyrerenRepository,
    private val sharedPreference: SyrerenSharedPreference,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    val errorChannels: ErrorChannels,
    val recipeBookmarksRepository: RecipeBookmarksRepository,
    val appResources: ResourceHelper,
    private val recipeCountIncrementer: RecipeCountIncrementer,
    private val draftRecipeInserter: DraftRecipeInserter,
    private val draftEvveVanInserter: DraftEvveVanInserter,
    val recipeSearchTagFilter: RecipeSearchTagFilter,
    private val aiRecommendedMenuWithRecipeIdFetcher: AiRecommendedMenuWithRecipeIdFetcher,
    private val newFeaturePromotionManager: NewFeaturePromotionManager,
    private val bookmarkBoxRepository: RecipeBookmarkBoxRepository,
    private val menuRepository: ApiMenuRepository,
) : ViewModel() {

    /**
     * Loading is the starting value until the first fetchAiRecommendedMenus ends; Success may hold
     * an empty list, because a null fetch result becomes emptyList; Failure follows any thrown
     * Exception.
     */
    sealed interface AiRecommendedMenusState {
        object Loading : AiRecommendedMenusState
        data class Success(val menus: List<Menu>) : AiRecommendedMenusState
        object Failure : AiRecommendedMenusState
    }

    /**
     * Holds only the subscription made by onClickMenuButton and is cleared in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by fetchRecipeDetail and null until then; onClickMenuButton, onGraphClick,
     * toggleBookmark and onShoppingListClick return early while it is null, and
     * recipeIdForAnalytics and isRecipeRestricted read it as 0.
     */
    private var recipeId: Int? = null
    /**
     * Read by imageUrls and recipeTitle together with recipeSimple; imageUrls reads both only when
     * a recipe is emitted, so they must be set before setRecipe to reach that value.
     */
    private var simpleRecipe: SimpleRecipe? = null
    private var recipeSimple: RecipeSimple? = null
    private var shoppingListId: Int? = null
    /**
     * setLoading(true) is passed to recipeFetcher as the start callback; while this is true,
     * fetchRecipeDetail only flags needsReload instead of loading.
     */
    private var isLoading = false
    /**
     * The current user, filled in init from getMe; it stays null until a response with a body
     * arrives, and a response without a body leaves it unchanged.
     */
    private val me = MutableLiveData<Me?>()

    // Photo sizes asked for with the recipe: the recipe photos, the author icon and the step photos.
    private val geometries = Recipe::class.geometryParameters(RecipeViewModelInit1Geometries2(this)) +
        RecipeAuthor::class.geometryParameters(RecipeViewModelInit1Geometries3(this)) +
        Step::class.geometryParameters(RecipeViewModelInit1Geometries4(this))

    /**
     * A square geometry whose size is the geometrySquarePrimary dimension.
     */
    val photoGeometry: KinuPhotoGeometry =
        KinuPhotoGeometry.Builder().square(appResources.getDimension(DimenIds.geometrySquarePrimary)).build()

    /**
     * Written by setRecipe; every derived value below and both nutrition mediators recompute
     * whenever it changes.
     */
    private val recipeLiveData = MutableLiveData<Recipe>()
    val recipe: LiveData<Recipe> get() = recipeLiveData

    private val recipeDetailLiveData = MutableLiveData<RecipeDetail>()
    val recipeDetail: LiveData<RecipeDetail> get() = recipeDetailLiveData

    /**
     * Becomes true in setRecipeDetail; nothing shown here sets it back to false.
     */
    val isRecipeLoaded = MutableLiveData<Boolean>()
    /**
     * Raised when a fetch is asked for during a load; fetchRecipeIfStillLoading clears it and asks
     * again.
     */
    val needsReload = MutableLiveData(false)

    /**
     * Written by toggleBookmark through favoriteIconFor after each bookmark change.
     */
    val favoriteIconLiveData = MutableLiveData<Int>()
    val bookmarksCountLiveData = MutableLiveData<Int?>()
    val servingsLiveData = MutableLiveData<Int>()
    val ingredientsLiveData = MutableLiveData<List<Ingredient>>()
    /**
     * Exposed read-only as standardRecipeTags.
     */
    val tagsFlow = MutableStateFlow<List<StandardRecipeTag>>(emptyList())
    /**
     * The joined tag text made by applyRecipeTags.
     */
    val recipeTags = MutableLiveData<String?>()

    /**
     * The current bookmark; toggleBookmark trashes it only when it is non-null and marked, and
     * otherwise posts a new bookmark.
     */
    private val recipeBookmarkLiveData = MutableLiveData<RecipeBookmark?>()
    /**
     * Starts as the favorite label; setRecipeBookmark switches it between the bookmarked and
     * favorite labels.
     */
    val bookmarkButtonText = MutableLiveData(appResources.getString(R.string.favorite))

    val servings: LiveData<Int> get() = servingsLiveData
    /**
     * One LiveData handed to every ingredient item, so all items share the same gram setting.
     */
    private val isGram = MutableLiveData(false)
    /**
     * Each new ingredient list builds new item view models.
     */
    val ingredients: LiveData<List<RecipeIngredientsItemViewModel>> = ingredientsLiveData.map { list -> list.map { RecipeIngredientsItemViewModel(it, isGram) } }
    val standardRecipeTags: StateFlow<List<StandardRecipeTag>> get() = tagsFlow
    val video = MutableLiveData<Video?>()
    /**
     * VISIBLE only while a video is set; a null video hides it.
     */
    val videoVisibility = video.map { if (it != null) View.VISIBLE else View.GONE }
    val isBabyFood: LiveData<Boolean> = recipeLiveData.map { it.isBabyFood }
    val authorName = recipeLiveData.map(ResolveAuthorName)
    val avatarPhotoUrls = recipeLiveData.map(RecipeViewModelAuthorPhotoUrl)
    /**
     * simpleRecipe and recipeSimple are read when the recipe emits, not when they change.
     */
    val imageUrls = recipeLiveData.map { RecipeViewModelPhotoUrl(it, simpleRecipe, recipeSimple) }
    val descriptionText = recipeLiveData.map(RecipeViewModelOverview)
    /**
     * Both visibilities depend only on the detail's referenced_recipe, so they update on
     * setRecipeDetail and not on setRecipe.
     */
    val avatarVisibility = recipeDetailLiveData.map { RecipeAuthorVisibility(it.referenced_recipe) }
    val authorNameVisibility = recipeDetailLiveData.map { ReferencedRecipeAuthorVisibility(it.referenced_recipe) }

    // Both follow the recipe and the user's body profile, whichever arrives last.
    val nutritions: LiveData<List<Nutrition>?> = MediatorLiveData<List<Nutrition>?>().apply {
        // Runs when either source changes, using the current value of the other; until both have
        // arrived, the missing one is passed as null (a null Me gives null to
        // RecipeViewModelCoverNutritions).
        val update = {
            value = RecipeViewModelCoverNutritions(me.value?.let(RecipeViewModelNutritionByDietaryConcern1), recipeLiveData.value)
        }
        addSource(recipeLiveData) { update() }
        addSource(me) { update() }
    }
    /**
     * Same pattern as nutritions: the recipe and Me go to RecipeViewModelNutritionWithStandards1,
     * and its result goes to RecipeViewModelMainNutritionGraphs1.
     */
    val mainNutritions: LiveData<List<NutritionGraphData>> = MediatorLiveData<List<NutritionGraphData>>().apply {
        val update = {
            value = RecipeViewModelMainNutritionGraphs1(RecipeViewModelNutritionWithStandards1(recipeLiveData.value, me.value))
        }
        addSource(recipeLiveData) { update() }
        addSource(me) { update() }
    }

    /**
     * Null until Me arrives. For example, a TRIAL user with no stored offer date counts as due,
     * because the null date becomes true; that user still gets false if isItoyenYasaiCampaign is
     * true. Every other status gives false.
     */
    val isOfferMembershipStatus: LiveData<Boolean?> = me.map { me ->
        // Offered while on a trial whose last offer is not from today, as on the main screen.
        if (me == null) {
            null
        } else when (MembershipStatus.fromName(me.membershipStatus?.state)) {
            MembershipStatus.TRIAL,
            MembershipStatus.MIGRATION_TRIAL,
            -> (sharedPreference.membershipOfferLastDate?.isBeforeNow() ?: true) && !me.isItoyenYasaiCampaign()
            else -> false
        }
    }
    /**
     * Starts false; nothing in this class sets it.
     */
    val isOfferDialogShown = MutableLiveData(false)

    /** True when the user may not open this recipe: a free user past the month's recipe limit (Me.canViewRecipe). */
    val isRecipeRestricted: LiveData<Boolean> = me.map { me -> me != null && !me.canViewRecipe(recipeId ?: 0, me.isFreemium()) }

    /**
     * Takes each value that the incrementRecipeCount flow emits, with no typing beyond Any?.
     */
    val recipeViewCount = MutableLiveData<Any?>()

    /**
     * Set true by setRecipeDetail.
     */
    val isHeaderShown = MutableStateFlow(false)

    /**
     * The state is not set back to Loading on a later fetch, so a new request shows the previous
     * result until it ends.
     */
    private val _aiRecommendedMenusState = MutableStateFlow<AiRecommendedMenusState>(AiRecommendedMenusState.Loading)
    val aiRecommendedMenusState: StateFlow<AiRecommendedMenusState> get() = _aiRecommendedMenusState
    /**
     * The id of the first recommended menu, or null for an empty list; a Failure leaves the
     * previous id in place.
     */
    var aiRecommendedMenuId: Int? = null
        private set

    /**
     * Cleared by resetState and clearCandidateTooltip.
     */
    val candidateFlow = MutableStateFlow<Candidate?>(null)
    /**
     * Set true in the callback of postBrateRenRecipe that also refreshes the draft menu.
     */
    val isAlreadyAddedLiveData = MutableLiveData<Boolean>()
    val isCandidateTooltipVisible = MutableStateFlow(false)
    /**
     * Collected eagerly from creation, with GONE until the promotion flow emits; onBubbleClick
     * changes it by dismissing the tooltip.
     */
    val bubbleVisibility: StateFlow<Int> = newFeaturePromotionManager.getAiMenuToolTipForRecipeFlow()
        .map { if (it) View.VISIBLE else View.GONE }.stateIn(viewModelScope, SharingStarted.Eagerly, View.GONE)

    /**
     * Set true on expand and false on hide or setSheetVisible(false).
     */
    val isShoppingListSheetVisible = MutableStateFlow(false)
    /**
     * Used to seed sheetServings on expand; a value of 0 or null means one serving.
     */
    val shoppingListServings = MutableLiveData(0)
    /**
     * Compose state read by the sheet through servings() and posted by onShoppingListClick.
     */
    private val sheetServings = mutableStateOf(1)
    /**
     * The error that the sheet shows; null means no error dialog, and hiding the sheet clears it.
     */
    val sheetDialogState = MutableStateFlow<Throwable?>(null)
    /**
     * Guards onShoppingListClick against a second post; the post's start callback clears it and
     * its success callback sets it again.
     */
    private val enabled = MutableStateFlow(true)
    /**
     * Filled each time the sheet expands.
     */
    private val draftShoppingList = MutableStateFlow<GetShoppingListHistoryDetail?>(null)
    /**
     * Derived eagerly from draftShoppingList by RecipeViewModelMap6Flow and null until it emits.
     */
    private val _recipeMenuState: StateFlow<Map<String, List<Int?>?>?> =
        RecipeViewModelMap6Flow(draftShoppingList, this).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    var playbackPosition: Long = 0L

    /**
     * The running bookmark job; toggleBookmark cancels it before starting another, so quick taps
     * do not run two requests at once.
     */
    var currentJob: Job? = null

    // A new bookmark is offered to be put into a box (the fragment's snackbar); the box chosen
    // there comes back through onBoxSelected to the callback toggleBookmark was given.
    val bookmarkAdded = MutableSharedFlow<RecipeBookmark>(extraBufferCapacity = 1)
    /**
     * Replaced on every toggleBookmark call, even one that trashes, and invoked by onBoxSelected.
     */
    private var onAddedToBox: ((BookmarkBox) -> Unit)? = null

    /**
     * Null when TitleResolver finds no title, and in that case shareRecipe does nothing.
     */
    val recipeTitle: String? get() = TitleResolver(recipeLiveData.value, simpleRecipe, recipeSimple)

    /**
     * Reads 0 before fetchRecipeDetail has set an id.
     */
    val recipeIdForAnalytics: Int get() = recipeId ?: 0

    /**
     * The Me collection runs for the whole life of the view model; each response with a body
     * updates me and then inserts the nutrition standard for that user.
     */
    init {
        viewModelScope.launch {
            commonRepository.getMe().collect { response ->
                response.body()?.let {
                    me.value = it
                    nutritionStandardInserter.insertNutritionStandard(
                        it,
                        RecipeViewModelInsertNutritionStandards11,
                        RecipeViewModelInsertNutritionStandards12,
                        RecipeViewModelInsertNutritionStandards13
                    )
                }
            }
        }
    }

    fun resourcesOf(): ResourceHelper = appResources

    fun errorChannelsOf(): ErrorChannels = errorChannels

    fun selectedMenuId(): Int? = recipeId

    fun setShoppingListId(id: Int?) {
        shoppingListId = id
    }

    /**
     * Set by the shopping list post's callbacks.
     */
    fun setEnabled(isEnabled: Boolean) {
        enabled.value = isEnabled
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Picks the video with VideoSelector on every recipe, so a recipe without one sets null and
     * hides the video.
     */
    fun setRecipe(recipe: Recipe) {
        recipeLiveData.value = recipe
        video.value = VideoSelector(recipe)
    }

    fun setSimpleRecipe(recipe: SimpleRecipe) {
        simpleRecipe = recipe
    }

    fun setRecipeSimple(recipe: RecipeSimple) {
        recipeSimple = recipe
    }

    /**
     * Only the detail part of the response is kept; it also marks the recipe loaded and shows the
     * header.
     */
    fun setRecipeDetail(response: RecipeDetailResponse) {
        recipeDetailLiveData.value = response.recipe_detail
        isRecipeLoaded.value = true
        isHeaderShown.value = true
    }

    /**
     * Changes the stored bookmark and the button text, but not favoriteIconLiveData;
     * toggleBookmark sets that itself.
     */
    fun setRecipeBookmark(bookmark: RecipeBookmark) {
        recipeBookmarkLiveData.value = bookmark
        bookmarkButtonText.value =
            appResources.getString(if (bookmark.isMarked) R.string.bookmarked else R.string.favorite)
    }

    fun favoriteIconFor(isMarked: Boolean): Int =
        if (isMarked) StringIds.favoriteActiveIcon else StringIds.favoriteInactiveIcon

    fun applyRecipeTags(recipe: Recipe) {
        recipeTags.value = JoinRecipeTags(recipe)
    }

    /**
     * A fetch asked for while another is loading is kept and started when that one ends.
     */
    fun fetchRecipeDetail(recipeId: Int) {
        // The id is stored even when the load is deferred, so the retry and isRecipeRestricted use
        // the latest id.
        this.recipeId = recipeId
        // A deferred call also skips fetchAiRecommendedMenus, which runs only when the retry gets
        // through.
        if (isLoading) {
            needsReload.value = true
            return
        }
        // The steps run in order. The detail load finishes first, the loaded recipe's nutritions
        // are inserted (skipped if no recipe is set), and then the view count is incremented and
        // its flow collected.
        viewModelScope.launch {
            loadRecipeDetail(recipeId)
            recipeLiveData.value?.let {
                recipeNutritionInserter.insertRecipeNutritions(
                    it,
                    RecipeViewModelInsertRecipeNutritions11,
                    RecipeViewModelInsertRecipeNutritions12,
                    RecipeViewModelInsertRecipeNutritions13
                )
            }
            recipeCountIncrementer.incrementRecipeCount(
                recipeId,
                recipeViewModelIncrementCountSuccess,
                recipeViewModelIncrementCountError,
                recipeViewModelIncrementCountComplete
            ).collect { recipeViewCount.value = it }
        }
        // Runs alongside the coroutine above without waiting for the recipe.
        fetchAiRecommendedMenus(recipeId)
    }

    private suspend fun loadRecipeDetail(recipeId: Int) {
        // firstOrNull with GetRecipeDetailCollector as the predicate stops collecting at the first
        // matching element, or at the end of the flow; the result is not used.
        recipeFetcher.fetchRecipe(
            recipeId,
            geometries,
            { setLoading(true) },
            GetRecipeErrorHandler(this),
            GetRecipeLoadedHandler(this, recipeId)
        ).firstOrNull(GetRecipeDetailCollector(this))
    }

    /**
     * The flag is cleared first; if a load is still running, fetchRecipeDetail raises it again.
     */
    fun fetchRecipeIfStillLoading(recipeId: Int) {
        needsReload.value = false
        fetchRecipeDetail(recipeId)
    }

    private fun fetchAiRecommendedMenus(recipeId: Int) {
        viewModelScope.launch {
            // The state is written once, when the try or the catch yields a value; while the
            // request runs it keeps its earlier value.
            _aiRecommendedMenusState.value = try {
                val menus = aiRecommendedMenuWithRecipeIdFetcher.fetchRecommendedMenu(recipeId)?.menus.orEmpty()
                aiRecommendedMenuId = menus.firstOrNull()?.id
                AiRecommendedMenusState.Success(menus)
            } catch (e: Exception) {
                Logger.d(e)
                AiRecommendedMenusState.Failure
            }
        }
    }

    fun resetState() {
        isCandidateTooltipVisible.value = false
        candidateFlow.value = null
        sheetDialogState.value = null
    }

    /**
     * Only the title is shared, as plain text through the system chooser.
     */
    fun shareRecipe(activity: Activity) {
        val title = recipeTitle ?: return
        ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setText(title)
            .startChooser()
    }

    /**
     * A default RecipesParams with only the query replaced by the tag's name.
     */
    fun createRecipesParams(tag: StandardRecipeTag): RecipesParams =
        RecipesParams.newInstance().copy(query = tag.name)

    /**
     * Asks how the recipe fits the draft menu and shows the answer in the tooltip; a recipe the draft does not hold
     * yet goes into it unless the draft is full.
     */
    fun onClickMenuButton(view: View) {
        val id = recipeId ?: return
        // observeOn moves the result to the main thread, where candidateFlow and the tooltip state
        // are written; errors are only logged.
        syrerenRepository.getBrateRenCandidate(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CandidateResponseHandler(this)(it)
                isCandidateTooltipVisible.value = true
                // The recipe is added only when it is not in the draft and the dish limit has not
                // been reached; in every other case only the tooltip shows.
                if (!it.candidate.is_already_added && !it.candidate.is_reached_dish_count_limit) addToBrateRen(id)
            }, { Logger.d(it) })
            .addTo(disposables)
    }

    /** Puts the recipe into the draft menu; the Menu tab reloads it. */
    private fun addToBrateRen(id: Int) {
        viewModelScope.launch {
            // The third callback marks the recipe added and refreshes the draft and its
            // suggestions; the fourth only logs.
            menuRepository.postBrateRenRecipe(id, {}, {}, {
                isAlreadyAddedLiveData.value = true
                menuRepository.refreshBrateRenAndSuggestions()
            }, { Logger.d(it) })
        }
    }

    fun onGraphClick(view: View) {
        // Without a loaded recipe, the baby-food argument is false.
        val id = recipeId ?: return
        view.findNavController().navigateToRecipeAllNutritions(id, recipeLiveData.value?.isBabyFood == true)
    }

    /**
     * A null view does nothing.
     */
    fun onActionButtonClicked(view: View?) {
        view?.let { onGraphClick(it) }
    }

    fun onCandidateTooltipShown() {
        isCandidateTooltipVisible.value = true
    }

    /**
     * Dismissal goes through the promotion manager, and bubbleVisibility follows its flow.
     */
    fun onBubbleClick() {
        viewModelScope.launch { newFeaturePromotionManager.dismissAiMenuToolTipForRecipe() }
    }

    fun hideCandidateTooltip() {
        isCandidateTooltipVisible.value = false
    }

    fun clearCandidateTooltip() {
        candidateFlow.value = null
    }

    fun toggleBookmark(onAddedToBox: (BookmarkBox) -> Unit) {
        val id = recipeId ?: return
        // The bookmark is read before the job starts, so the branch depends on the state at the
        // moment of the tap.
        val bookmark = recipeBookmarkLiveData.value
        this.onAddedToBox = onAddedToBox
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            // For example, a marked bookmark is trashed, and the returned bookmark updates the
            // text and icon before the detail is reloaded.
            if (bookmark != null && bookmark.isMarked) {
                recipeBookmarksRepository.patchTrashRecipeBookmark(
                    bookmark.id, {}, RefreshBookmarksAfterTrash(this@RecipeViewModel), { Logger.d(it) }
                ).collect {
                    setRecipeBookmark(it.recipeBookmark)
                    favoriteIconLiveData.value = favoriteIconFor(it.recipeBookmark.isMarked)
                    loadRecipeDetail(id)
                }
            } else {
                // A null or unmarked bookmark leads to a new post; the icon is set active without
                // waiting for the reload.
                recipeBookmarksRepository.postRecipeBookmark(
                    id, {}, RefreshBookmarksAfterFavorite(this@RecipeViewModel), { Logger.d(it) }
                ).collect {
                    favoriteIconLiveData.value = favoriteIconFor(true)
                    // The new bookmark's id comes with the detail; it is needed to trash it again.
                    loadRecipeDetail(id)
                    // The event is emitted only if the reloaded bookmark is marked; with no
                    // collector, a SharedFlow without replay drops it.
                    recipeBookmarkLiveData.value?.takeIf { it.isMarked }?.let { bookmarkAdded.emit(it) }
                }
            }
        }
    }

    /**
     * A null box, or a call before any toggleBookmark, does nothing.
     */
    fun onBoxSelected(box: BookmarkBox?) {
        box?.let { onAddedToBox?.invoke(it) }
    }

    fun bookmarkRepository(): RecipeBookmarksRepository = recipeBookmarksRepository

    /**
     * saveDraftEvveVan gets the launched coroutine's scope, and onSaved is passed through to it.
     */
    fun completeEvveVanTiming(state: EvveVanTimingState, onSaved: () -> Unit) {
        viewModelScope.launch {
            saveDraftEvveVan(this, state, onSaved)
        }
    }

    suspend fun insertDraftEvveVan(draftEvveVan: DraftEvveVan) {
        draftEvveVanInserter.insertDraftEvveVan(draftEvveVan)
    }

    /**
     * Puts this recipe into the draft the timing was saved to.
     */
    suspend fun notifyDraftSaved(scope: CoroutineScope) {
        // Without a loaded recipe, nothing is saved; otherwise a single entity built by
        // toRecipeEntity is passed to draftRecipeInserter.
        val recipe = recipeLiveData.value ?: return
        draftRecipeInserter.saveRecipes(
            listOf(recipe.toRecipeEntity()),
            RecipeViewModelInsertDraftEvveVanRecipe2,
            RecipeViewModelInsertDraftEvveVanRecipe3,
            RecipeViewModelInsertDraftEvveVanRecipe4(scope, this),
            RecipeViewModelInsertDraftEvveVanRecipe5
        )
    }

    /**
     * Each nutrient column takes the first formatted value of that type, or null when the recipe
     * has none; the photo is the first entry of photo_urls.map.
     */
    private fun Recipe.toRecipeEntity() = RecipeEntity(
        recipeId = id,
        title = title,
        ingredients = ingredientsText,
        energy = getNutritions(listOf(NutrientType.ENERGY)).firstOrNull()?.formatedValue,
        salt = getNutritions(listOf(NutrientType.SALT)).firstOrNull()?.formatedValue,
        protein = getNutritions(listOf(NutrientType.PROTEIN)).firstOrNull()?.formatedValue,
        potassium = getNutritions(listOf(NutrientType.POTASSIUM)).firstOrNull()?.formatedValue,
        phosphorus = getNutritions(listOf(NutrientType.PHOSPHORUS)).firstOrNull()?.formatedValue,
        photoUrl = photo_urls.map.entries.firstOrNull()?.value,
    )

    fun recipeMenuState(): StateFlow<Map<String, List<Int?>?>?> = _recipeMenuState

    /**
     * Derived from the menu state by RecipeViewModelMap7Flow.
     */
    fun hintVisible(): Flow<Boolean> = RecipeViewModelMap7Flow(_recipeMenuState, this)

    fun servings(): MutableState<Int> = sheetServings

    fun onShoppingListSheetExpanded() {
        isShoppingListSheetVisible.value = true
        // For example, 3 stored servings start the sheet at 3, while 0 or null start it at 1.
        sheetServings.value = shoppingListServings.value?.takeIf { it > 0 } ?: 1
        // Each expansion starts a new collection; its error callback puts the error into
        // sheetDialogState.
        viewModelScope.launch {
            draftShoppingListGetter.getDraftShoppingList({}, {}, { sheetDialogState.value = it })
                .collect { draftShoppingList.value = it }
        }
    }

    fun onShoppingListSheetHidden() {
        isShoppingListSheetVisible.value = false
    }

    /**
     * Hiding also clears the error, so the next opening starts with no dialog.
     */
    fun setSheetVisible(isVisible: Boolean) {
        isShoppingListSheetVisible.value = isVisible
        if (!isVisible) {
            sheetDialogState.value = null
        }
    }

    /**
     * Adds the recipe to the draft shopping list with the chosen servings; dismiss runs once it
     * is added.
     */
    fun onShoppingListClick(dismiss: () -> Unit) {
        // Returns without posting when there is no id or while a post is running.
        val id = recipeId ?: return
        if (!enabled.value) return
        viewModelScope.launch {
            // The chosen servings are read when the call starts; the success callback enables the
            // button again and closes the sheet, and the error callback shows the error in the
            // sheet.
            shoppingListHistoryDraftRecipesPoster.postShoppingListHistoriesDraftRecipes(
                id,
                sheetServings.value,
                { setEnabled(false) },
                recipeViewModelShoppingListComplete,
                {
                    recipeViewModelShoppingListSuccess()
                    setEnabled(true)
                    dismiss()
                },
                {
                    recipeViewModelShoppingListError(it)
                    sheetDialogState.value = it
                }
            )
        }
    }

    /**
     * Only the RxJava subscription needs clearing here; viewModelScope is cancelled by ViewModel
     * itself.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

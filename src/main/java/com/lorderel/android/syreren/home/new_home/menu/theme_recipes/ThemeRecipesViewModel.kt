/*
 * Backs a screen showing one dietary-concern theme and a paged list of its recipes. loadTheme is
 * the entry point: it stores the id, asks the repository for that theme, and builds a new Pager
 * for its recipes. When the repository has no such theme, observeThemes starts collecting
 * themesFlow and refreshTrigger is set, so the theme list is fetched, the matching theme becomes
 * selectedTheme and the list is handed back to the repository. Failures along that path emit true
 * on loadingFlow, and lifecycle callbacks recompute the hint margin from display metrics.
 */
package com.lorderel.android.syreren.home.new_home.menu.theme_recipes

import android.util.SizeF
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DietaryConcernTheme as DietaryConcernThemeTable
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.home.paging.ThemeRecipeMediator
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import com.lorderel.android.syreren.syreren_repository.util.toLocalEntityTable
import app.links.navigateToRecipeDetail
import playback.BooleanEmitter
import com.lorderel.android.syreren.R
import app.datetime.DisplayInfo
import app.datetime.ResourceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Also a LifecycleObserver, so onStart and onResume run only once an owner registers this instance
 * with its lifecycle.
 */
class ThemeRecipesViewModel constructor(
    private val homeRepository: ApiHomeRepository,
    private val memoryDatabase: MemorySyrerenDatabase,
    private val service: ApiHomeService,
    private val loadingDispatcher: BooleanEmitter,
    private val analytics: FirebaseAnalyticsHelper,
    private val screenUtil: DisplayInfo,
    private val resourceUtil: ResourceHelper
) : ViewModel(), LifecycleObserver {

    /**
     * Starts at 0, so a first call to loadTheme(0) returns without loading anything.
     */
    private var selectedThemeId = 0
    /**
     * A replay of one lets a collector that subscribes after a failure still receive the last
     * emitted value.
     */
    private val loadingFlow = MutableSharedFlow<Boolean>(1)
    val loadingEvent: SharedFlow<Boolean> get() = loadingFlow
    /**
     * asFlow emits the current value on collection, so the initial false also starts a fetch, and
     * every later value restarts it.
     */
    private val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedTheme = MutableLiveData<DietaryConcernThemeTable?>()
    private val pendingData = MutableLiveData<Any>()

    /**
     * For title "Low" and subTitle "Salt" this gives "Low Salt"; with no selected theme it is a
     * single space.
     */
    val selectedThemeTitle = selectedTheme.map { "${it?.title ?: ""} ${it?.subTitle ?: ""}" }

    private val selectionHintTopMarginState = MutableLiveData(
        resourceUtil.getDimensionPixelSize(R.dimen._4sdp),
    )
    val selectionHintTopMargin: LiveData<Int> get() = selectionHintTopMarginState

    val showContent = MutableLiveData<Boolean>().apply { postValue(true) }

    /**
     * realDisplaySize includes system bars, so this is the full physical width in pixels.
     */
    private val screenWidth = screenUtil.realDisplaySize.x.toFloat()

    /**
     * Height for one theme item, computed by screenUtil from a 72sdp by 60sdp reference size and
     * the full screen width.
     */
    private val itemHeight = screenUtil.scaleHeight(
        size = SizeF(
            resourceUtil.getDimension(R.dimen._72sdp),
            resourceUtil.getDimension(R.dimen._60sdp)
        ),
        width = screenWidth
    )
    private val recipeGeometry = Recipe::class.geometryParameters {
        square(resourceUtil.getDimension(R.dimen._106sdp))
    }

    private val itemSize = SizeF(screenWidth, itemHeight)

    private val dietaryConcernThemesGeometry = DietaryConcernTheme::class.geometryParameters {
        square(resourceUtil.getDimension(R.dimen._120sdp))
        size(size = itemSize)
    }

    /**
     * The same combined geometry is sent with the theme-list request and given to the recipe
     * mediator.
     */
    val geometryParams = dietaryConcernThemesGeometry.plus(recipeGeometry)

    val itemHeightState = MutableLiveData(itemHeight)

    /**
     * true from the dispatcher maps to VISIBLE and false to GONE.
     */
    val loadingVisibility: LiveData<Int> = loadingDispatcher
        .getEvents()
        .map { if (it) View.VISIBLE else View.GONE }
        .asLiveData()
    /**
     * transformLatest cancels a request that is still running when refreshTrigger changes again,
     * so only the newest response reaches observeThemes.
     */
    private val themesFlow = refreshTrigger.asFlow().transformLatest { emitAll(homeRepository.getDietaryConcernThemes(viewModelScope, geometryParams, 0)) }
    /**
     * Stays null until the first loadTheme with a new id, so recipes() can return null.
     */
    var recipePagingData: Flow<PagingData<DietaryConcernThemeRecipe>>? = null
        private set

    private suspend fun emitLoading(value: Boolean) = loadingFlow.emit(value)

    /**
     * Each call launches another collector in viewModelScope that runs until the ViewModel is
     * cleared.
     */
    private fun observeThemes() = themesFlow.onEach {
        // Unsuccessful responses, a null body or list, an empty list and thrown exceptions all end
        // in emitLoading(true).
        if (!it.isSuccessful) {
            emitLoading(true)
            return@onEach
        }
        val themes = it.body()
        val dietaryConcernThemes = themes?.dietaryConcernThemes
        if (dietaryConcernThemes != null) {
            if (dietaryConcernThemes.isEmpty()) {
                emitLoading(true)
                return@onEach
            }

            // Matched against selectedThemeId as it stands when the response arrives; if no theme
            // matches, selectedTheme is set to null.
            val currentSelectedTheme = dietaryConcernThemes.firstOrNull { theme -> theme.id == selectedThemeId }?.toLocalEntityTable()
            selectedTheme.value = currentSelectedTheme
            homeRepository.insertDietaryConcernThemes(dietaryConcernThemes)
        } else emitLoading(true)
    }.catch { emitLoading(true) }.launchIn(viewModelScope)

    // When the theme is not cached locally, the theme list is fetched again
    private fun fetchSelectedTheme(themeId: Int) = homeRepository.selectDietaryConcernTheme(themeId).catch { emitLoading(true) }.onEach {
        // null means the repository holds no theme with this id.
        if (it == null) {
            observeThemes()
            refreshTrigger.value = true
        }
        else { selectedTheme.value = it }
    }.launchIn(viewModelScope)

    @OptIn(ExperimentalPagingApi::class)
    private fun loadRecipes(themeId: Int) {
        // A new Pager replaces the old one on every selection, so collectors must read
        // recipePagingData again after loadTheme. The mediator fills memoryDatabase, and pages
        // of 10 are read back from the DAO.
        recipePagingData = Pager(config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            remoteMediator = ThemeRecipeMediator(themeId, geometryParams, memoryDatabase, service, loadingDispatcher)) {
            // Pager calls this factory again for each new PagingSource, for example after the
            // mediator writes rows and the old source is invalidated.
            memoryDatabase.dietaryConcernThemeDao().selectThemeRecipes(themeId)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * With actionBarHeight 56 and itemHeight 300.7 the margin is 56 + 300 = 356; under gesture
     * navigation with a 24px status bar it becomes 380.
     */
    private fun updateHintMargin() {
        var margin = screenUtil.actionBarHeight + itemHeight.toInt()
        if (screenUtil.isGestureNavigation) margin += screenUtil.statusBarHeight
        selectionHintTopMarginState.value = margin
    }

    /**
     * Navigation happens before the analytics event is sent.
     */
    fun onRecipeClick(v: View, recipe: DietaryConcernThemeRecipe) {
        v.findNavController().navigateToRecipeDetail(v.context, recipe.recipe_id)
        // theme_id falls back to 0 when no theme is selected.
        analytics.sendRecipeClick(recipe.recipe_id, SyrerenAnalyticsParam("recipeName", recipe.title, SyrerenAnalyticsParamType.STRING),
            SyrerenAnalyticsParam("theme_id", selectedTheme.value?.themeId ?: 0, SyrerenAnalyticsParamType.INT),
            SyrerenAnalyticsParam("theme_name", "${selectedTheme.value?.subTitle} ${selectedTheme.value?.title}", SyrerenAnalyticsParamType.STRING))
    }

    fun loadTheme(themeId: Int) {
        // Repeating the current id keeps the existing Pager and cached pages.
        if (selectedThemeId == themeId) return
        // Shows the loading indicator through loadingVisibility until something emits false on the
        // dispatcher.
        viewModelScope.launch { loadingDispatcher.emit(true) }
        selectedThemeId = themeId
        fetchSelectedTheme(selectedThemeId)
        loadRecipes(themeId)
    }

    /**
     * Both onStart and onResume recompute the margin, so it follows changes in bar heights or
     * navigation mode.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        updateHintMargin()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() { updateHintMargin() }

    // What the fragment reads: the app bar's expanded state (kept across view re-creation), the recipes' pages, the
    // selected theme, the toolbar's title, and the close event (true on every failure to load the theme).
    private val appBarExpandedState = MutableLiveData<Boolean>()

    /**
     * Returned as MutableLiveData so the fragment can write the expanded state back.
     */
    fun appBarExpanded(): MutableLiveData<Boolean> = appBarExpandedState

    fun recipes() = recipePagingData

    fun theme(): LiveData<DietaryConcernThemeTable?> = selectedTheme

    fun toolbarText() = selectedThemeTitle

    fun closeEvent() = loadingEvent
}

/*
 * Drives the home screen's AI menu recommendation card, the list of queued menus and the
 * recommended-menu coach marks. The refreshMenus path reads the AI settings, asks the history use
 * case for the next menu and writes the result into menuResultState, while currentIndex and
 * menuItems track where the user stands in the recommendation history. Queuing posts the current
 * menu, puts it at the front of menuListState, drops it from the history and loads the next
 * recommendation. goodMenuListFlow turns the menu list and the queue flag into list UI state.
 * onCreate starts the observers, and the internal accessors at the end share this state with
 * helper functions in the same package.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import app.ui.common.AiSettingsViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.flow.CoachMarkCoordinates
import app.flow.CoachMarkState
import app.flow.MealFlowHolder
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.lorderel.android.syreren.syreren_repository.home.paging.MenuPagingSource
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParam
import com.lorderel.android.syreren.syreren_repository.util.SyrerenAnalyticsParamType
import app.binding5.DimenIds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.menu.api.MenuPagingRepository
import app.menu.composables.GoodMenuListState
import app.menu.composables.RecommendedMenuResult
import app.menu.recommend.SearchMenuSegment
import app.menu.recommend.RecommendedMenu
import app.datetime.ResourceHelper
import syreren.home.AiMenuHistoryUseCase
import syreren.home.AiRecommendedMenuSource
import syreren.home.GetQueuedMenusUseCase
import syreren.home.PreviousMenuUseCase
import syreren.home.QueuedMenusPoster
import com.lorderel.android.syreren.home.new_home.menu_recommendation.upsertRecommendation as upsertRecommendationTask
import com.lorderel.android.syreren.home.new_home.menu_recommendation.upsertRecommendationRetry as upsertRecommendationRetryTask
import com.lorderel.android.syreren.home.new_home.menu_recommendation.upsertRecommendationOnce as upsertRecommendationOnceTask
import com.lorderel.android.syreren.home.new_home.menu_recommendation.refreshRecommendations as refreshRecommendationsTask

/**
 * Extends both ViewModel and DefaultLifecycleObserver, so onCreate, and with it every observer it
 * launches, runs only after an instance is added to a Lifecycle as an observer.
 */
class MenuRecommendationViewModel(
    private val aiSetting: AiSettingsViewModel,
    private val getNextRecommendedMenuUseCase: AiMenuHistoryUseCase,
    private val getPreviousRecommendedMenuUseCase: PreviousMenuUseCase,
    private val getAiRecommendedMenuBubbleMessageUseCase: AiRecommendedMenuSource,
    private val getQueuedMenusUseCase: GetQueuedMenusUseCase,
    private val postQueuedMenusUseCase: QueuedMenusPoster,
    private val analytics: FirebaseAnalyticsHelper,
    private val currentUserRepository: CurrentUserRepository,
    private val coachMarkSharedFlow: MealFlowHolder,
    private val spf: SyrerenSharedPreference,
    private val resourceUtil: ResourceHelper,
    private val menuUsecaseFactory: MenuPagingRepository.PagingRepositoryFactory,
    private val menuPagingSourceFactory: MenuPagingSource.Factory,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Capped at maxMenuCount (30) by both writers. It is a plain var, so a new value reaches
     * goodMenuListFlow's totalCount only the next time menuListState or queueEnabledState emits.
     */
    private var queuedCount = 0
    /**
     * Starts as Loading; refreshMenus sets Empty when it starts and Failure on an upstream error,
     * and collectPreviousMenu sets Success.
     */
    private val menuResultState =
        MutableStateFlow<RecommendedMenuResult>(RecommendedMenuResult.Loading)
    val menuResultFlow: StateFlow<RecommendedMenuResult> = menuResultState

    private val menuListState = MutableStateFlow<List<Menu>>(emptyList())
    private val menuListFlow: StateFlow<List<Menu>> = menuListState
    private val maxMenuCount = 30

    private val queueEnabledState = MutableStateFlow(true)
    private val queueEnabledFlow: StateFlow<Boolean> = queueEnabledState

    val goodMenuListFlow: StateFlow<GoodMenuListState> = menuListFlow
        .combineTransform<List<Menu>, Boolean, GoodMenuListState>(queueEnabledFlow) { list, queueEnabled ->
            when {
                list.isEmpty() -> emit(GoodMenuListState.Loading)
                queueEnabled -> emit(GoodMenuListState.Error)
                else -> emit(
                    GoodMenuListState.Default(
                        menuList = list,
                        menuGeometry = KinuPhotoGeometry.Builder()
                            .square(
                                resourceUtil.getDimension(DimenIds.dimenTwentyThree)
                            )
                            .build(),
                        totalCount = queuedCount
                    )
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, GoodMenuListState.Loading)

    private val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState

    /**
     * Cold until onCreate collects it; transformLatest cancels the block still running for an
     * older result as soon as a newer result arrives.
     */
    private val menuSelectionFlow =
        menuResultFlow.transformLatest { combineRecommendations(this, it) }
    private val searchQueryState = MutableStateFlow<String>("")
    val searchQueryFlow: StateFlow<String> = searchQueryState
    private var menuItems: MutableList<RecommendedMenu> = ArrayList()
    /**
     * -1 means the history is empty; hasPreviousMenu needs an index above 0, so the first entry
     * (index 0) cannot step back.
     */
    private var currentIndex = -1
    val loadingFlow = aiSetting.getLoadingFlow()
    private val primaryDietaryConcernFlow = currentUserRepository.primaryDietaryConcernName.asFlow()
    private val allergensFlow = currentUserRepository.allergens.asFlow()
    private val queuedFlagState = MutableStateFlow(false)
    /**
     * Created with viewModelScope, so the repository's work is bound to this ViewModel's lifetime.
     */
    private val menuPagingRepository = menuUsecaseFactory.create(viewModelScope)
    private val menuSegmentsState = MutableStateFlow<List<SearchMenuSegment>>(emptyList())
    fun menuSegmentsFlow(): StateFlow<List<SearchMenuSegment>> = menuSegmentsState.asStateFlow()

    fun currentMenuId(): Int? {
        return currentRecommendedMenu()?.menu?.id
    }

    /**
     * Only allow user to go back if the [currentIndex] is greater than 0
     */
    fun hasPreviousMenu(): Boolean {
        return currentIndex > 0
    }

    /**
     * Returns null for Loading, Empty and Failure, so the queue, tap-tracking and onCreate guard
     * paths treat those states as "no menu shown".
     */
    private fun currentRecommendedMenu(): RecommendedMenu? {
        val menuValue = menuResultState.value
        return if (menuValue is RecommendedMenuResult.Success) menuValue.recommendedMenu else null
    }

    private fun resetMenuHistory() {
        menuItems = ArrayList()
        currentIndex = -1
    }

    /**
     * Takes the current value of each settings flow once, without observing them, so a settings
     * change takes effect only on the next call.
     */
    private suspend fun refreshMenus(requireRefresh: Boolean = false) {
        val fifthSetting = aiSetting.getFifthOptionFlow().value
        val firstSetting = aiSetting.getFirstOptionFlow().value
        val likedFoods = firstSetting?.value
        val secondSetting = aiSetting.getSecondOptionFlow().value
        val favoriteFoods = secondSetting?.value
        val thirdSetting = aiSetting.getThirdOptionFlow().value
        val dislikedFoods = thirdSetting?.value
        val fourthSetting = aiSetting.getFourthOptionFlow().value
        val restaurants = fourthSetting?.value

        // The first to fourth settings map to the prompt, instruction, freeform and omakase
        // arguments. The fifth becomes a one-element list, or an empty list when it is null.
        getNextRecommendedMenuUseCase.observeAiMenus(
            recommendedMenuHistory = menuItems,
            index = currentIndex,
            personalizedPromptTemplate = likedFoods,
            specialInstruction = favoriteFoods,
            freeform = dislikedFoods,
            omakaseMenu = restaurants,
            omakaseFoodFilter = aiSetting.keywordOrNull,
            selectedOmakase = if (fifthSetting == null) emptyList() else listOf(fifthSetting.value),
            refresh = requireRefresh
        ).onStart {
            println("getNextMenu#onStart")
            // Replacing any earlier Success with Empty hides the old menu while loading. It also
            // makes currentRecommendedMenu null, so queueCurrentMenu and trackMenuTap do nothing
            // until a new result arrives.
            menuResultState.emit(RecommendedMenuResult.Empty)
        }.catch { t ->
            println("getNextMenu#catch")
            // catch only covers exceptions from upstream of it. An exception thrown inside
            // MenuCollector is not turned into Failure here.
            menuResultState.emit(
                RecommendedMenuResult.Failure(t)
            )
        }
            .collect(MenuCollector(reset = requireRefresh, this@MenuRecommendationViewModel))
    }

    /**
     * currentIndex drops by one for every emitted value, including null. For example, from index 2
     * one emission leaves 1 (hasPreviousMenu still true), and a second leaves 0.
     */
    private suspend fun collectPreviousMenu() {
        getPreviousRecommendedMenuUseCase.observePreviousMenu(
            recommendedMenuHistory = menuItems,
            index = currentIndex
        ).collect { prevMenu ->
            currentIndex--
            if (prevMenu == null) return@collect
            analytics.sendAiMenuDisplayEvent(prevMenu.menu.id)
            menuResultState.emit(
                RecommendedMenuResult.Success(
                    recommendedMenu = prevMenu,
                )
            )
        }
    }

    /**
     * Only the first emission is used. On error the handler runs and firstOrNull yields null, so
     * neither the count nor the list changes.
     */
    private suspend fun postQueuedMenu(menu: Menu) {
        postQueuedMenusUseCase.postQueuedMenus(menu.id)
            .catch { recommendationErrorHandler(it) }
            .firstOrNull()
            ?.let {
                // At 29 the count becomes 30; at 30 it stays 30, but the menu is still prepended
                // below.
                if (queuedCount < maxMenuCount) {
                    queuedCount++
                }
                // The newly queued menu goes to the front of the list
                menuListState.update { current ->
                    listOf(menu) + current
                }
            }
    }

    /**
     * Returns at once when no Success is shown. Inside the coroutine the flag is cleared first, so
     * the list can leave its Error state. The current entry is then removed from the history and
     * the index stepped back before the next menu is requested. For example, with 3 entries at
     * index 2, 2 entries remain at index 1. These steps run whether or not the post returned a
     * value.
     */
    fun queueCurrentMenu() {
        val recommendedMenu = currentRecommendedMenu() ?: return
        viewModelScope.launch {
            analytics.sendAiMenuQueueButtonClickEvent(recommendedMenu.menu.id)
            analytics.sendAiMenuQueueEvent(recommendedMenu.menu.id)
            queueEnabledState.emit(false)
            postQueuedMenu(recommendedMenu.menu)
            menuItems.removeAt(currentIndex)
            currentIndex--
            refreshMenus()
        }
    }

    /**
     * Reports the menu still on screen before the ViewModel's scope is cancelled.
     */
    override fun onCleared() {
        currentMenuId()?.let(analytics::sendAiMenuResetEvent)
        super.onCleared()
    }

    fun showNextMenu() {
        // The id is read before loading, so the event names the menu being left rather than the
        // next one.
        currentMenuId()?.let(analytics::sendAiMenuNextEvent)
        viewModelScope.launch {
            refreshMenus()
        }
    }

    fun showPreviousMenu() {
        // As with showNextMenu, the event carries the id of the menu shown before the step back.
        currentMenuId()?.let(analytics::sendAiMenuPreviousEvent)
        viewModelScope.launch {
            collectPreviousMenu()
        }
    }

    fun trackMenuTap() {
        val menu = currentRecommendedMenu() ?: return
        analytics.sendAiMenuClickEvent(menu.menu.id)
        analytics.sendAiMenuTapEvent(menu.menu.id)
    }

    private var coachMarks: MutableList<CoachMarkCoordinates> = ArrayList()
    private var coachMarkShown = false
    /**
     * Read once when the ViewModel is built; saving false in showCoachMarks does not change it for
     * this instance.
     */
    private val isFirstImpression = spf.coachMarkRecommendedMenuFirstImpression == true

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A recommendation is already loaded, so the current state is kept
        if (currentRecommendedMenu() != null)
            return
        viewModelScope.launch {
            observeQueued()
        }
        viewModelScope.launch {
            // StringForwarder receives each value produced by combineRecommendations through
            // menuSelectionFlow.
            menuSelectionFlow.collect(
                StringForwarder(this@MenuRecommendationViewModel)
            )
        }
        viewModelScope.launch {
            // The three children run concurrently under one parent coroutine, so cancelling the
            // parent cancels all of them.
            launch {
                observeMenuSegments()
            }
            launch { ListObserver(this@MenuRecommendationViewModel)(this) }
            launch { LoadingFlagObserver(this@MenuRecommendationViewModel)(this) }
        }
        viewModelScope.launch {
            // Starts in Prepare with no targets, the only state in which onCoachMarkTargetChanged
            // stores coordinates.
            coachMarkSharedFlow.emitMeal(CoachMarkState.Prepare(targets = emptyList()))
        }
    }

    fun onCoachMarkTargetChanged(coordinates: CoachMarkCoordinates) {
        viewModelScope.launch {
            // Returns unless coachMarkShown and isFirstImpression are both true, and only then
            // reads the current coach-mark state.
            if (!coachMarkShown || !isFirstImpression) return@launch
            val state = coachMarkSharedFlow.state.first()
            when (state) {
                is CoachMarkState.Prepare -> {
                    // A coordinate counts as new only when no stored one has both the same key and
                    // the same index; the same key with another index is added.
                    val isNew =
                        coachMarks.none { it.key == coordinates.key && it.index == coordinates.index }
                    if (isNew) {
                        coachMarks.add(coordinates)
                        // Each newly added coordinate launches its own MenuListRefresher run.
                        viewModelScope.launch { MenuListRefresher(this@MenuRecommendationViewModel)(this) }
                    }
                }
                else -> {}
            }
        }
    }

    fun upsertRecommendation(coordinates: CoachMarkCoordinates) {
        viewModelScope.launch { upsertRecommendationTask(coordinates) }
    }

    fun upsertRecommendationRetry(coordinates: CoachMarkCoordinates) {
        viewModelScope.launch { upsertRecommendationRetryTask(coordinates) }
    }

    fun upsertRecommendationOnce(coordinates: CoachMarkCoordinates) {
        viewModelScope.launch { upsertRecommendationOnceTask(coordinates) }
    }

    /**
     * Defaults to true, unlike showNextMenu, which calls refreshMenus with its default of false.
     */
    fun refreshRecommendations(requireRefresh: Boolean = true) {
        viewModelScope.launch { refreshRecommendationsTask(requireRefresh) }
    }

    private fun sendWillDisplay(
        viewId: String,
        itemName: String?,
        itemId: Int? = null,
        itemIndex: Int? = null
    ) {
        // Adds a parameter only for each non-null argument. onMenuSegmentClicked passes only a
        // name, so its event carries just item_name.
        val itemParams = mutableListOf<SyrerenAnalyticsParam>()
        itemName?.let {
            itemParams += SyrerenAnalyticsParam(
                key = "item_name",
                value = it,
                type = SyrerenAnalyticsParamType.STRING
            )
        }
        itemId?.let {
            itemParams += SyrerenAnalyticsParam(
                key = "item_id",
                value = it,
                type = SyrerenAnalyticsParamType.INT
            )
        }
        itemIndex?.let {
            itemParams += SyrerenAnalyticsParam(
                key = "item_index",
                value = it,
                type = SyrerenAnalyticsParamType.INT
            )
        }
        analytics.sendWillDisplay(
            viewId = viewId,
            eventParams = itemParams
        )
    }

    fun onMenuSegmentClicked(menuSegment: SearchMenuSegment) {
        // The view id is the segment title plus a suffix; a title "Lunch" gives "Lunch_on_home".
        sendWillDisplay(
            viewId = "${menuSegment.title}_on_home",
            itemName = menuSegment.segmentName
        )
    }

    private fun showCoachMarks() {
        // Needs at least three collected targets; with two or fewer nothing happens and the list
        // is kept.
        if (coachMarks.size > 2) {
            coachMarks.sortWith(RecommendationOrderComparator())
            viewModelScope.launch {
                // Standby receives the sorted targets in reverse order. The copy is made before
                // coachMarks is replaced on the next line.
                coachMarkSharedFlow.emitMeal(CoachMarkState.Standby(targets = coachMarks.reversed().toList()))
                coachMarks = ArrayList<CoachMarkCoordinates>()
                coachMarkShown = true
            }
            // Saved at once, outside the coroutine, while the list reset and coachMarkShown run
            // only after the emit returns.
            spf.saveCoachMarkRecommendedMenuFirstImpression(false)
        }
    }

    private suspend fun observeQueued() {
        // An error is reported as non-fatal, and collection then ends because catch completes the
        // flow. Null responses are skipped.
        getQueuedMenusUseCase.queuedMenusFlow()
            .catch { analytics.sendExceptionNonFatal(it) }
            .collect { response ->
                if (response != null) {
                    // A total_count of 45 gives 30, and 12 gives 12.
                    queuedCount = if (response.pagination.total_count > maxMenuCount) {
                        maxMenuCount
                    } else {
                        response.pagination.total_count
                    }
                    // Replaces the whole list, including menus that postQueuedMenu put at the
                    // front.
                    menuListState.update { response.menus }
                }
            }
    }

    fun clearError() {
        errorState.update { null }
    }

    // Accessors for the helpers of this package (MenuCollector, the observers, the coach-mark upserts).
    internal fun menuItems() = menuItems
    internal fun hasMenu() = currentRecommendedMenu() != null
    internal fun combiner() = getAiRecommendedMenuBubbleMessageUseCase
    internal fun currentIndex() = currentIndex
    internal fun setCurrentIndex(index: Int) { currentIndex = index }
    /**
     * segments() returns menuItems, the recommendation history, the same list as menuItems().
     * Several pairs share a target: mealFlow and flowHolder, isReady and isAutoAdvanceEnabled,
     * resetMenus and evictCache.
     */
    internal fun segments() = menuItems
    internal fun analytics() = analytics
    internal fun recommendedMenus() = menuResultState
    internal fun isAutoAdvanceEnabled() = isFirstImpression
    internal fun isMenuExpanded() = !coachMarkShown
    internal fun mealFlow() = coachMarkSharedFlow
    internal fun flowHolder() = coachMarkSharedFlow
    /**
     * Returns a one-element list whose only entry is the coachMarks list itself.
     */
    internal fun segmentGroups() = listOf(coachMarks)
    /**
     * Replaces the reference, so a list held from recommendations() beforehand no longer receives
     * additions.
     */
    internal fun setSegments(marks: MutableList<CoachMarkCoordinates>) { coachMarks = marks }
    internal fun isReady() = isFirstImpression
    internal fun isBusy() = coachMarkShown
    internal fun recommendations() = coachMarks
    internal fun publish() = showCoachMarks()
    internal fun listFlow() = allergensFlow
    internal fun stringFlow() = primaryDietaryConcernFlow
    internal fun loadingState() = queuedFlagState
    internal fun resetMenus() = resetMenuHistory()
    internal suspend fun loadMenus(requireRefresh: Boolean) = refreshMenus(requireRefresh)
    internal suspend fun loadInitialMenus() = refreshMenus()
    internal fun evictCache() = resetMenuHistory()
    internal fun loader() = aiSetting
    internal suspend fun loadRecommendations(requireRefresh: Boolean) = refreshMenus(requireRefresh)
    internal fun errorFlow() = errorState
    internal fun resources() = resourceUtil
    internal fun errorLogger() = analytics
    internal fun pagingFactory() = menuPagingSourceFactory
    internal fun stringSink() = searchQueryState

    private suspend fun observeMenuSegments() {
        // collectLatest abandons an older response still being mapped when a new one arrives. A
        // null response or a null menu_segments keeps the previous segments.
        menuPagingRepository.menuSegmentsFlow.collectLatest { response ->
            val segments = response?.menu_segments ?: return@collectLatest
            menuSegmentsState.update {
                // Each segment gets its own Pager with page and initial size 5, cached in
                // viewModelScope. The factory lambda builds a fresh PagingSource each time Paging
                // asks for one, as Paging requires after invalidation.
                segments.map { segment ->
                    SearchMenuSegment(
                        title = segment.title,
                        segmentName = segment.segment_name,
                        menuPagingData = Pager(
                            PagingConfig(pageSize = 5, initialLoadSize = 5),
                            pagingSourceFactory = { SegmentPagingSourceFactory(this@MenuRecommendationViewModel, segment)() }
                        ).flow.cachedIn(viewModelScope)
                    )
                }
            }
        }
    }

}

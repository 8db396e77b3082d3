/*
 * Home-screen view model that holds tab, popup and dialog state for the view, shows the draft
 * shopping list's item count, and advances coach-mark state based on the current tab. On creation
 * it fetches the user's allergens once and pushes them to a shared event flow. It also seeds the
 * help-dialog flag from preferences and starts a collector that combines coach-mark state with the
 * page index. onTabSelected persists the index, sends analytics and emits to that page-index flow,
 * which re-runs the coach-mark logic. Each dismiss method hides its view, records the dismissal in
 * preferences and removes the matching event from the popup queue.
 */
package com.lorderel.android.syreren.home.new_home

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.flow.CoachMarkState
import app.flow.MealFlowHolder
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import flows.EventFlow
import model.items.Allergen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.ui.common.EventQueue
import app.ui.common.ScreenEvent
import app.menu.api.DraftShoppingListGetter

class NewHomeViewModel(
    private val getDraftShoppingListUseCase: DraftShoppingListGetter,
    private val repository: ApiSearchRepository,
    private val commonRepository: ApiCommonRepository,
    private val searchShareItems: EventFlow,
    private val analytics: FirebaseAnalyticsHelper,
    val homePopupEventHandler: EventQueue,
    private val spf: SyrerenSharedPreference,
    private val coachMarkSharedFlow: MealFlowHolder
) : ViewModel() {
    /**
     * Holds the number of menu and recipe records in the draft shopping list, written by
     * observeShoppingListDraft. It starts at 0, so the count stays hidden until a non-empty draft
     * arrives.
     */
    private val tabPageIndex = MutableLiveData(0)
    val tabIndexLabel = tabPageIndex.map {
        it.toString()
    }
    /**
     * Any non-zero count shows the label. For example, three records give the label "3" and
     * VISIBLE.
     */
    val tabIndexVisibility: LiveData<Int> = tabPageIndex.map {
        when (it) {
            0 -> View.GONE
            else -> View.VISIBLE
        }
    }
    val introBeginnerPopupVisibility = MutableLiveData(View.GONE)
    val shoppingListRenewalTooltipVisibility = MutableLiveData(View.GONE)

    /**
     * Restores the tab last saved by onTabSelected, or 0 when nothing is stored.
     */
    val initialPageIndex = spf.homeCurrentPageIndex ?: 0

    /**
     * Only onTabSelected emits here, and each emission re-evaluates observeCoachMarkState.
     */
    private val mutablePageIndex = MutableStateFlow(initialPageIndex)
    private val pageIndex: StateFlow<Int> = mutablePageIndex

    private val mutableShowHelpDialog = MutableStateFlow(true)
    val showHelpDialog = mutableShowHelpDialog.asStateFlow()

    private val mutableShowConsultationDialog = MutableStateFlow(false)
    val showConsultationDialog = mutableShowConsultationDialog.asStateFlow()

    init {
        viewModelScope.launch {
            // アレルギー情報をこの機会に取得する
            val response = commonRepository.getMe().first()
            // Each allergen's displayName becomes the name and its name becomes the key. A null
            // anywhere in the response chain emits an empty list rather than skipping the
            // emission.
            searchShareItems.emitEvents(response?.body()?.user?.currentDravaZo?.allergens?.map {
                Allergen(name = it.displayName, key = it.name)
            } ?: emptyList<Allergen>())
        }

        // The dialog shows only when the stored flag is false. A stored true, or no stored value,
        // hides it, and showNutritionalConsultationHelpDialog later stores true.
        mutableShowHelpDialog.update {
            spf.nutritionalConsultationHelpDialogOnHomeHasShown?.not() ?: false
        }

        observeCoachMarkState()
    }

    private fun observeCoachMarkState() {
        viewModelScope.launch {
            coachMarkSharedFlow.state.combine(pageIndex) { coachMarkState, tabCurrentPageIndex ->
                coachMarkState to tabCurrentPageIndex

            }.collect { (coachMarkState, tabCurrentPageIndex) ->
                Logger.log("coachMarkState = $coachMarkState, tabCurrentPageIndex = $tabCurrentPageIndex")

                // Standby turns Ready on tab 1 and Hold on any other tab, Hold turns Ready once
                // tab 1 is current, and every other state is left alone. For example, Standby on
                // tab 0 becomes Hold, and selecting tab 1 then yields Ready.
                val new = when {
                    coachMarkState is CoachMarkState.Hold && tabCurrentPageIndex == 1 -> {
                        CoachMarkState.Ready(targets = coachMarkState.targets)
                    }

                    coachMarkState is CoachMarkState.Standby && tabCurrentPageIndex == 1 -> {
                        CoachMarkState.Ready(targets = coachMarkState.targets)
                    }

                    coachMarkState is CoachMarkState.Standby -> {
                        CoachMarkState.Hold(targets = coachMarkState.targets)
                    }

                    else -> null
                }

                // Emitting feeds back into the combined flow, and the resulting Ready state maps
                // to null, which ends the loop.
                if (new != null) {
                    coachMarkSharedFlow.emitMeal(new)
                }
            }
        }
    }

    fun createSearchDetail() {
        viewModelScope.launch {
            repository.createSearchDetail()
        }
    }

    fun dismissHelpDialog() {
        mutableShowHelpDialog.update { false }
    }

    fun dismissConsultationDialog() {
        mutableShowConsultationDialog.update { false }
    }

    fun observeShoppingListDraft() {
        getDraftShoppingListUseCase.getDraftShoppingList(
            onStart = {

            },
            onComplete = {

            },
            onError = {
                Logger.logException(it)
            }
        ).onEach { assortShoppingListHistoryResponse ->
            analytics.sendScreenViewShoppingListDraftPage(assortShoppingListHistoryResponse?.shopping_list_history?.id)

            // 買い物リストの下書きが存在しない場合はNull
            assortShoppingListHistoryResponse?.let { assortShoppingListHistory ->
                val aRecords = assortShoppingListHistory.shopping_list_history.assort_shopping_list_records

                // Menus and recipes are counted separately, so a record carrying both adds 2 to
                // the total.
                val menus = aRecords?.count { record ->
                    record.shopping_list_recordable?.menu != null
                } ?: 0

                val recipes = aRecords?.count { record ->
                    record.shopping_list_recordable?.recipe != null
                } ?: 0

                // A null draft skips this block, leaving the previous count shown.
                tabPageIndex.value = menus + recipes
            }
        }.launchIn(viewModelScope)
    }

    fun dismissIntroBeginnerMarkPopup() {
        introBeginnerPopupVisibility.value = View.GONE
        // Persisting the dismissal lets callers avoid showing the popup again.
        spf.saveIntroductoryBeginnerMarkPopup()
        homePopupEventHandler.removeEvent(ScreenEvent.Dismissed)
    }

    fun dismissShoppingListRenewalTooltip() {
        shoppingListRenewalTooltipVisibility.value = View.GONE
        spf.saveShoppingListRenewalTooltipHasShown()
        homePopupEventHandler.removeEvent(ScreenEvent.Closed)
    }

    /**
     * Failures are reported as non-fatal analytics instead of propagating out of the coroutine.
     */
    fun registerPushToken(token: String) {
        // Push通知の送信のためサーバーにトークンを登録する
        viewModelScope.launch {
            try {
                commonRepository.postPushToken(token)
            } catch (e: Exception) {
                analytics.sendExceptionNonFatal(e)
            }
        }
    }

    /**
     * The reset steps run sequentially in this order inside one coroutine.
     */
    fun resetSearchState() {
        viewModelScope.launch {
            // 前回の検索の状態初期化、置き換え
            repository.resetIsSelected()
            repository.deleteResult()
            repository.resetQuery()
            repository.updateCookingTime(5)
        }
    }

    fun onTabSelected(index: Int) {
        // The index is saved before it is emitted, so a recreated view model restores the same
        // tab.
        spf.saveHomeCurrentPageIndex(index)
        analytics.sendScreenViewNewHomeFragment(tabIndex = index)
        sendTabDisplayEvent(index)

        viewModelScope.launch {
            mutablePageIndex.emit(index)
        }
    }

    /**
     * Only indices 0 and 1 send a display event, and any other index sends nothing.
     */
    fun sendTabDisplayEvent(index: Int) {
        when (index) {
            0 -> analytics.sendHomeAiTabDisplayEvent()
            1 -> analytics.sendHomeRecipeTabDisplayEvent()
        }
    }

    fun showIntroBeginnerMarkPopup() {
        introBeginnerPopupVisibility.value = View.VISIBLE
    }

    fun showNutritionalConsultationHelpDialog() {
        mutableShowConsultationDialog.update { true }
        // Storing true makes the init check hide the help dialog on the next creation.
        spf.saveNutritionalConsultationHelpDialogOnHomeHasShown(true)
    }

    fun showShoppingListRenewalTooltip() {
        shoppingListRenewalTooltipVisibility.value = View.VISIBLE
    }
}

/*
 * Holds the state of a screen where menus are searched by keyword and filter chip, picked from
 * search results and from the user's menu history, and then posted to the current draft as dishes.
 * All UI state lives in one MutableStateFlow that each handler changes through update. The search
 * paging flow is derived from that state, while the history paging flow is built once.
 * onClickComplete creates menus from the checked search results, appends the checked history
 * menus, loads the draft and posts the combined list to the draft's ID.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan.telletia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorderel.android.data.enums.TelletiaMenuType
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetTelletiaMenuRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetUserTelletiaMenusHistoryRequest
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import app.evvevan.TelletiaMenuCreator
import app.evvevan.TelletiaMenuSearchUseCase
import app.evvevan.DraftEvveVanLoader
import app.evvevan.EvveVanDishPoster
import app.evvevan.UserTelletiaMenusHistoryPager
import telletia.keyword.TelletiaKeywordFilterChipType
import telletia.keyword.TelletiaKeywordScreenUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.soywiz.klock.DateTimeTz
import logging.Logger

/**
 * Every dependency is injected through the constructor, and the screen's navigation arguments come
 * from savedStateHandle.
 */
class EvvevanRecordDishByTelletiaKeywordViewModel(
    savedStateHandle: SavedStateHandle,
    private val getTelletiaMenuPagingDataUseCase: TelletiaMenuSearchUseCase,
    private val getUserTelletiaMenusHistoryPagingDataUseCase: UserTelletiaMenusHistoryPager,
    private val getDraftEvveVan: DraftEvveVanLoader,
    private val createUserTelletiaMenuUseCase: TelletiaMenuCreator,
    private val analytics: FirebaseAnalyticsHelper,
    private val postEvveVanDishes: EvveVanDishPoster,
) : ViewModel() {

    private val fragmentArgs = EvvevanRecordDishByTelletiaKeywordFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // Falls back to the timing derived from the current time when the argument is not a known value
    private val timing =
        EvveVanTiming.fromRawValue(fragmentArgs.timing) ?: EvveVanTiming.byTime(DateTimeTz.nowLocal())

    /**
     * Single source of truth: uiState exposes it read-only, and every handler below changes it
     * only through update.
     */
    private val mutableState = MutableStateFlow(TelletiaKeywordScreenUiState.defaultState())

    val uiState: StateFlow<TelletiaKeywordScreenUiState> = mutableState.asStateFlow()

    /**
     * Every state emission is mapped to a request, so unrelated changes such as toggling a
     * checkbox or typing a keyword also emit. distinctUntilChanged drops a request that equals the
     * previous one, and flatMapLatest cancels the running search when a new request arrives.
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector does not start the
     * search again.
     */
    val telletiaMenus: Flow<PagingData<TelletiaMenu>> = mutableState
        .map {

            // The selected chip maps to a menu type, and no chip gives a null mealType. For
            // example, HOME_COOKING sends GENERAL.
            val type = when (it.searchTabSelectedFilterChip) {
                TelletiaKeywordFilterChipType.EATING_OUT -> TelletiaMenuType.RESTAURANT
                TelletiaKeywordFilterChipType.HOME_COOKING -> TelletiaMenuType.GENERAL
                TelletiaKeywordFilterChipType.FOOD -> TelletiaMenuType.FOOD_STUFF
                else -> null
            }
            GetTelletiaMenuRequest(
                keyword = it.doneKeyword,
                mealType = type,
                timing = timing,
                page = 1,
                perPage = 10,
            )
        }
        .distinctUntilChanged()
        .flatMapLatest {
            getTelletiaMenuPagingDataUseCase.searchTelletiaMenus(request = it)
        }.cachedIn(scope = viewModelScope)

    /**
     * Built once from a fixed request that does not depend on uiState, so nothing in this class
     * ever reloads it.
     */
    val userTelletiaMenus: Flow<PagingData<UserTelletiaMenu>> =
        getUserTelletiaMenusHistoryPagingDataUseCase.loadUserTelletiaMenusHistory(
            GetUserTelletiaMenusHistoryRequest(page = 1, perPage = 10)
        ).cachedIn(viewModelScope)

    private suspend fun postEvveVanUserTelletiaMenus(
        userTelletiaMenus: List<UserTelletiaMenu>,
    ) {
        // Only the first emission of the draft flow is used. A load error is logged and reported
        // through the onError callback rather than thrown here.
        val draft = getDraftEvveVan.getDraftEvveVan(
            onStart = {},
            onError = {
                Logger.d(it)
                analytics.sendExceptionNonFatal(it)
            },
            onComplete = {},
        ).first()

        // Without a draft ID nothing is posted and no error is raised, so onClickComplete still
        // sets backToEvveVanFragment.
        val evveVanId = draft?.draftEvveVan?.evvevanId ?: return

        // Any exception thrown while posting propagates to onClickComplete, which then shows the
        // error dialog.
        postEvveVanDishes.postUserTelletiaMenus(
            evveVanId = evveVanId,
            menus = userTelletiaMenus,
        )
    }

    private suspend fun postUserTelletiaMenusAsEvvevanDishes(
        telletiaMenus: List<TelletiaMenu>,
        userTelletiaMenus: List<UserTelletiaMenu>,
    ) {
        // The checked search results are first turned into user menus. The created ones come
        // before the checked history menus in the posted list.
        val createdMenu = createUserTelletiaMenuUseCase.createTelletiaMenus(
            menus = telletiaMenus,
        )
        val userTelletiaMenuList = createdMenu + userTelletiaMenus

        postEvveVanUserTelletiaMenus(userTelletiaMenuList)
    }

    /**
     * The screen closes only after a post finishes without an exception. Any exception shows the
     * error dialog instead. isProcessing is cleared in finally, so it resets on both paths.
     */
    fun onClickComplete() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(isProcessing = true)
            }
            try {
                postUserTelletiaMenusAsEvvevanDishes(
                    uiState.value.checkedSearchMenuList,
                    uiState.value.checkedHistoryMenuList
                )
                mutableState.update { it.copy(backToEvveVanFragment = true) }
            } catch (exception: Exception) {
                mutableState.update {
                    it.copy(
                        showErrorDialog = true,
                    )
                }
                analytics.sendExceptionNonFatal(exception)
            } finally {
                mutableState.update {
                    it.copy(isProcessing = false)
                }
            }
        }
        // Runs right after launch, before the post finishes, so the event is sent whether or not
        // posting succeeds. It carries only the IDs of the checked search menus, not the history
        // ones.
        analytics.sendClickEventWithItemIds(
            "record_button_in_telletia_menu_card_by_keyword",
            uiState.value.checkedSearchMenuList.map {
                it.menuId
            }
        )
    }

    /**
     * Toggles the menu in or out of the checked history list. The contains check reads the state
     * before update runs, and the minus operator removes only the first equal element.
     */
    fun onClickHistoryMenu(userTelletiaMenu: UserTelletiaMenu) {
        viewModelScope.launch {
            if (mutableState.value.checkedHistoryMenuList.contains(userTelletiaMenu)) {
                mutableState.update { currentState ->
                    currentState.copy(
                        checkedHistoryMenuList = currentState.checkedHistoryMenuList - userTelletiaMenu,
                    )
                }
            } else {
                mutableState.update { currentState ->
                    val newList = currentState.checkedHistoryMenuList + userTelletiaMenu
                    currentState.copy(checkedHistoryMenuList = newList)
                }
            }
        }
    }


    /**
     * Both retry handlers only hide the error dialog and leave the paging flows as they are.
     */
    fun onRetryTelletiaMenus() {
        resetUiState()
    }

    fun onRetryUserTelletiaMenus() {
        resetUiState()
    }

    /**
     * Tapping the chip that is already selected clears it. For example, FOOD then FOOD gives null,
     * which sends a null mealType on the next search.
     */
    fun onTelletiaTypeSelected(value: TelletiaKeywordFilterChipType) {
        mutableState.update { currentState ->
            currentState.copy(
                searchTabSelectedFilterChip = if (currentState.searchTabSelectedFilterChip == value) {
                    null
                } else {
                    value
                }
            )
        }
    }

    /**
     * Same toggle as onClickHistoryMenu, but applied to the checked search results.
     */
    fun onClickSearchedMenu(telletiaMenu: TelletiaMenu) {
        viewModelScope.launch {
            if (mutableState.value.checkedSearchMenuList.contains(telletiaMenu)) {
                mutableState.update { currentState ->
                    currentState.copy(
                        checkedSearchMenuList = currentState.checkedSearchMenuList - telletiaMenu
                    )
                }
            } else {
                mutableState.update { currentState ->
                    val newList = currentState.checkedSearchMenuList + telletiaMenu
                    currentState.copy(checkedSearchMenuList = newList)
                }
            }
        }
    }

    fun clearSearchResults() {
        // Copies the typed keyword into doneKeyword, which is what triggers a new search in
        // telletiaMenus.
        mutableState.update { currentState ->
            currentState.copy(
                doneKeyword = currentState.keyword,
            )
        }
    }

    /**
     * Only stores the typed text. The search does not change until clearSearchResults copies the
     * text into doneKeyword.
     */
    fun onSearchKeywordChanged(value: String) {
        mutableState.update { currentState ->
            currentState.copy(
                keyword = value
            )
        }
    }

    /**
     * Clears only the error-dialog flag and leaves the checked lists, the keyword and the filter
     * chip unchanged.
     */
    private fun resetUiState() {
        mutableState.update {
            it.copy(showErrorDialog = false)
        }
    }
}

/*
 * Backs a shopping-list history detail screen for one list id passed in through assisted
 * injection. A counter-driven flow fetches the detail, and each result updates the UI state, the
 * converted item list and a title built from the list's fixed date. A separate draft flow decides
 * whether restoring copies into the draft at once or asks for confirmation first. Delete and
 * restore calls run in viewModelScope and report back through callbacks that switch the dialog,
 * busy and error flags the UI reads.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.detail

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.datetime.formatDateJa
import app.datetime.StringToDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import app.shoppinglist2.ShoppingItem
import app.menu.api.CopyDraftShoppingListUseCase
import app.menu.api.DraftShoppingListGetter
import app.menu.api.ShoppingListGetter
import app.menu.api.ShoppingListHistoryDeleter

class HistoryDetailViewModel @AssistedInject constructor(
    @Assisted private val shoppingListId: Int,
    private val getShoppingListUseCase: ShoppingListGetter,
    private val deleteShoppingListHistoryUseCase: ShoppingListHistoryDeleter,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val getDraftShoppingListUseCase: DraftShoppingListGetter,
    private val putDraftShoppingListCopyUseCase: CopyDraftShoppingListUseCase
) : ViewModel() {
    /**
     * Used by provideFactory so that the list id can be supplied when the view model is created.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(shoppingListId: Int): HistoryDetailViewModel
    }

    sealed class UiState {
        object Loading : UiState()
        data class Success(
            val shoppingList: GetShoppingListHistoryDetail?
        ) : UiState() {
            /**
             * Recomputed on each access, with groups whose shopping_group is "regular_stock" left
             * out. A null detail or history gives an empty list.
             */
            val groupedStates: List<IngredientsGroupedListState>
                get() {
                    val ingredientsHistory = shoppingList?.shopping_list_history ?: return emptyList()
                    return IngredientsGroupedListState.buildGroupedStates(
                        ingredientsHistory.shopping_list_groups.filter { it.shopping_group != "regular_stock" },
                        ingredientsHistory.shopping_list_items,
                    )
                }
            /**
             * Holds only the items in the "regular_stock" group, which groupedStates leaves out,
             * so the two lists split the items between them.
             */
            val itemStates: List<IngredientsState>
                get() {
                    val items = shoppingList?.shopping_list_history?.shopping_list_items ?: return emptyList()
                    return items.filter { it.shopping_group == "regular_stock" }.map { IngredientsState.fromResponseItem(it) }
                }
        }

        data class Failure(val error: String) : UiState()
    }

    val uiState = mutableStateOf<UiState>(UiState.Loading)
    // Each increment of the counter fetches the detail again.
    private val requestCounter = MutableStateFlow(0)
    /**
     * The counter starts at 0, so collecting in init fetches once. Each later increment cancels
     * the running fetch and starts a new one. onError sets Failure, and any later emission
     * replaces it with Success.
     */
    private val detailFlow = requestCounter.flatMapLatest {
        getShoppingListUseCase.getShoppingList(shoppingListId, onStart = {}, onComplete = {}, onError = {
            uiState.value = UiState.Failure("エラーが発生しました。")
        })
    }
    val titleState = mutableStateOf("")
    val isDeleteDialogShown = mutableStateOf(false)
    private val showRestoreConfirm = mutableStateOf(false)
    val restoreConfirmState: State<Boolean> = showRestoreConfirm
    /**
     * True only when a draft exists and its item list is empty. A null at any step gives false.
     */
    private val restoreEnabled = mutableStateOf(false)
    /**
     * Set to true after a restore. Only the public markNotBusy clears it.
     */
    private val busyState = MutableStateFlow(false)
    val busy = busyState.asStateFlow()
    /**
     * Despite its name, this flag is also set when a restore copy fails.
     */
    private val deleteErrorState = mutableStateOf(false)
    val deleteErrorVisible: State<Boolean> = deleteErrorState

    private val itemsState = mutableStateOf<List<ShoppingItem>>(emptyList())
    val items: State<List<ShoppingItem>> = itemsState

    init {
        detailFlow
            .onEach { detail ->
                detail?.let { applyDetail(it) }
                // Success is set even for a null detail. In that case the grouped lists come out
                // empty, and items keeps its previous value because applyDetail is skipped.
                uiState.value = UiState.Success(detail)
                // If any step of the chain yields null, an empty string is used before the
                // suffix.
                titleState.value = "${detail?.shopping_list_history?.fixed_at?.StringToDate()?.formatDateJa() ?: ""}の買い物"
            }
            .launchIn(viewModelScope)
        getDraftShoppingListUseCase.getDraftShoppingList(onStart = {}, onComplete = {}, onError = { Logger.d(it) }).onEach {
            // For example, a draft with 0 items gives true, a draft with 3 items gives false, and
            // a null draft gives false.
            restoreEnabled.value = it?.shopping_list_history?.shopping_list_items?.isEmpty() ?: false
        }
            .launchIn(viewModelScope)
    }

    private fun markBusy() = busyState.update { true }
    fun markNotBusy() = busyState.update { false }
    fun showDeleteDialog() {
        isDeleteDialogShown.value = true
    }

    fun hideDeleteDialog() {
        isDeleteDialogShown.value = false
    }

    /**
     * The parameter shadows the constructor's shoppingListId. Deletion and analytics use the
     * argument.
     */
    fun deleteHistory(shoppingListId: Int, navController: NavController) {
        // Read before the coroutine starts, so with no previous back-stack entry this throws
        // before any delete request is made.
        val savedStateHandle = navController.previousBackStackEntry!!.savedStateHandle
        viewModelScope.launch {
            // The dialog is hidden and the screen popped only on success, in onComplete. On error the
            // failure is logged, the dialog is hidden and the error flag is shown.
            deleteShoppingListHistoryUseCase.deleteShoppingListHistory(
                historyId = shoppingListId,
                onStart = {},
                onComplete = {
                    analyticsHelper.sendClickShoppingListHistoryDeleteButton(shoppingListId)
                    hideDeleteDialog()
                    savedStateHandle.set("IS_DELETE", true)
                    navController.popBackStack()
                },
                onError = {
                    Logger.d(it)
                    hideDeleteDialog()
                    setDeleteErrorVisible(true)
                },
                onFinish = {},
            )
        }
    }

    fun onRestoreClick(id: Int) {
        // The click is sent on every call, whichever branch follows.
        analyticsHelper.sendClickShoppingListRestoreButton(id)
        if (restoreEnabled.value) {
            copyToDraft(id, onRestored = { markBusy() }, onFailed = { setDeleteErrorVisible(true) })
        } else {
            showRestoreConfirm.value = true
        }
    }

    /**
     * Closes the confirmation and sets the busy flag.
     */
    fun onRestoreConfirm() {
        hideConfirm()
        markBusy()
    }

    fun onRestoreDismiss() = hideConfirm()

    /**
     * Both outcomes close the confirmation. Success sets busy, and failure shows the error flag.
     */
    fun onRestoreDirect(id: Int) {
        copyToDraft(id, onRestored = {
            hideConfirm()
            markBusy()
        }, onFailed = {
            hideConfirm()
            setDeleteErrorVisible(true)
        })
    }

    fun reload() {
        // Changing the counter value is what restarts detailFlow through flatMapLatest.
        requestCounter.update { it + 1 }
    }

    fun setDeleteErrorVisible(visible: Boolean) {
        deleteErrorState.value = visible
    }

    /**
     * The onRestored argument is passed as onFinish, and onFailed runs from onError after the
     * error is logged.
     */
    private fun copyToDraft(id: Int, onRestored: () -> Unit, onFailed: () -> Unit) {
        viewModelScope.launch {
            putDraftShoppingListCopyUseCase.copyDraftShoppingList(
                id,
                onStart = {},
                onError = {
                    Logger.d(it)
                    onFailed()
                },
                onFinish = onRestored,
                onComplete = {},
            )
        }
    }

    private fun hideConfirm() {
        showRestoreConfirm.value = false
    }

    private fun applyDetail(item: GetShoppingListHistoryDetail) {
        // Each record is built with medium photo geometry. mapNotNull drops records for which
        // create returns null, and a null record list becomes an empty list that replaces the
        // previous items.
        val processedItems = item.shopping_list_history.assort_shopping_list_records?.mapNotNull {
            ShoppingItem.create(it, KinuPhotoGeometry.Builder().medium(true).build())
        } ?: listOf()
        itemsState.value = processedItems
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            shoppingListId: Int,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is not checked. The result is cast to whatever type the caller requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(shoppingListId) as T
        }
    }
}

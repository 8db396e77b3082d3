/*
 * Drives a draft shopping list screen by loading the draft once in init and splitting each loaded
 * detail into three Compose states: assorted items, grouped ingredients and the "regular_stock"
 * items. The list id is kept for analytics and for the reset call. Reset, finish and remove
 * actions only open a dialog through dialogState, and the use case runs when its confirm callback
 * fires. Check toggles change local state at once, send the request, and are reverted on error or
 * overwritten by the server's reply. screenState tracks loading, error and open, and also drives
 * the visibility controller.
 */
package com.lorderel.android.syreren.shopping_list.ui.draft_shopping_list

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.DelayedVisibilityController
import app.datetime.ResourceHelper
import logging.Logger
import app.menu.api.DraftShoppingListGetter
import app.menu.api.DraftShoppingListMenuDeleter
import app.menu.api.DraftShoppingListRecipeDeleter
import app.menu.api.FinishDraftShoppingListUseCase
import app.menu.api.ShoppingListHistoryDeleter
import app.menu.api.ShoppingListHistoryUseCase
import app.res.TextIds
import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import app.shoppinglist2.ShoppingItem
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DraftShoppingListViewModelImpl(
    private val getDraftShoppingListUseCase: DraftShoppingListGetter,
    private val putShoppingListUseCase: ShoppingListHistoryUseCase,
    private val deleteShoppingListHistoryUseCase: ShoppingListHistoryDeleter,
    private val deleteDraftShoppingListMenuUseCase: DraftShoppingListMenuDeleter,
    private val deleteDraftShoppingListRecipeUseCase: DraftShoppingListRecipeDeleter,
    private val putDraftShoppingListFinishUseCase: FinishDraftShoppingListUseCase,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), DraftShoppingListViewModel {
    /**
     * Stays null until loadDetail runs. While it is null, analytics calls are skipped and a
     * confirmed reset does nothing.
     */
    private var shoppingListId: Int? = null
    private val args = DraftShoppingListFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Starts from the navigation argument. dismissDialog writes false both here and under the
     * "addItem" key of the saved state.
     */
    private val addItemState = MutableStateFlow(args.addItem)
    override fun getAddItemFlow(): StateFlow<Boolean> = addItemState

    private val assortState = mutableStateOf(emptyList<ShoppingItem>())
    /**
     * The cast exposes the mutable state to callers as a read-only State.
     */
    override fun getAssortStateFlow() = assortState as State<List<ShoppingItem>>

    private val screenState = MutableStateFlow<DialogRequest>(DialogRequest.DismissRequest)
    override fun getScreenStateFlow(): StateFlow<DialogRequest> = screenState

    private val groupsState = mutableStateOf(emptyList<IngredientsGroupedListState>())
    override fun getGroupsStateFlow() =
        groupsState as State<List<IngredientsGroupedListState>>

    private val itemsState = mutableStateOf(emptyList<IngredientsState>())
    override fun getItemsStateFlow() =
        itemsState as State<List<IngredientsState>>

    /**
     * Bound to viewModelScope, so any pending visibility work ends when the ViewModel is cleared.
     */
    private val draftScope = DelayedVisibilityController(viewModelScope)
    override fun getEventFlow() = draftScope.visibilityState

    private val dialogState = MutableStateFlow<DialogState?>(null)
    override fun getDialogStateFlow(): StateFlow<DialogState?> = dialogState

    /**
     * Group texts are joined by blank lines, then come the regular stock title and the item
     * labels, one per line. For example, groups "A" and "B" with items "x" and "y" give
     * "A\n\nB\n\n<title>\n\nx\ny". With no groups, the text starts with the blank line.
     */
    override fun getInputText(): String {
        val groups = groupsState.value.map { it.text }
        val items = itemsState.value.map { it.label }
        return groups.joinToString(separator = "\n\n") + "\n\n" +
                resourceUtil.getString(TextIds.regularStockTitle) + "\n\n" +
                items.joinToString(separator = "\n")
    }

    init {
        // Every screenState value, including the initial DismissRequest, is mapped to a visibility
        // request.
        viewModelScope.launch {
            // Visibility is requested only while the list is loading (CancelRequest); the other
            // states all request it hidden.
            screenState.collect { state ->
                draftScope.requestVisibility(state is DialogRequest.CancelRequest)
            }
        }

        // onComplete does nothing. The screen reaches OpenRequest only through loadDetail, so a
        // load that emits no detail stays in CancelRequest.
        getDraftShoppingListUseCase.getDraftShoppingList(
            onStart = { screenState.value = DialogRequest.CancelRequest },
            onComplete = { },
            onError = { screenState.value = DialogRequest.ConfirmRequest; Logger.d(it) },
        ).onEach { shoppingListHistory ->
            analytics.sendScreenViewShoppingListDraftPage(
                shoppingListHistory?.shopping_list_history?.id,
            )
            // The screen view event is sent for every emission, even one with a null id. Only
            // non-null details replace the lists.
            shoppingListHistory?.let { loadDetail(it) }
        }.launchIn(viewModelScope)
    }

    override fun clearInput() {
        shoppingListId?.let { analytics.sendClickShoppingListResetButton(it) }
        // Only shows the dialog; nothing is deleted until the confirm callback runs.
        dialogState.value = DialogState.ResetDialog(
            onClickConfirmButton = {
                viewModelScope.launch(Dispatchers.IO) {
                    // Read at confirm time, so it uses the id of the most recently loaded detail.
                    val id = shoppingListId ?: return@launch
                    // The lists are emptied in onComplete, while the dialog is closed in onFinish.
                    deleteShoppingListHistoryUseCase.deleteShoppingListHistory(
                        historyId = id,
                        onStart = {},
                        onComplete = {
                            assortState.value = emptyList()
                            groupsState.value = emptyList()
                            itemsState.value = emptyList()
                        },
                        onError = { Logger.d(it) },
                        onFinish = { dialogState.value = null }
                    )
                }
            },
            onClickDismissButton = {
                dialogState.value = null
            }
        )
    }

    /**
     * Optimistic update. If the request fails, the opposite value is written back. If it succeeds,
     * the id and checked state from the response replace the local value.
     */
    override fun setItemChecked(id: Int, isChecked: Boolean) {
        updateItemsChecked(id, isChecked)
        putShoppingListUseCase.loadShoppingListHistory(
            id = id,
            checked = isChecked,
            onStart = { },
            onComplete = { },
            onError = {
                // revert item check state if request fails
                updateItemsChecked(id, !isChecked)
                Logger.d(it)
            },
        ).onEach { r ->
            r?.let { updateItemsChecked(r.shoppingListHistoryItem.id, r.shoppingListHistoryItem.checked) }
        }.launchIn(viewModelScope)
    }

    override fun submitList() {
        // Unlike reset, the finish dialog is shown even when no list has been loaded.
        shoppingListId?.let { analytics.sendClickShoppingListCompleteButton(it) }
        dialogState.value = DialogState.FinishDialog(
            onClickConfirmButton = {
                viewModelScope.launch(Dispatchers.IO) {
                    // Here the lists are emptied in onFinish and the dialog is closed in
                    // onComplete, the reverse of the reset flow.
                    putDraftShoppingListFinishUseCase.finishDraftShoppingList(
                        onStart = {},
                        onError = { Logger.d(it) },
                        onFinish = {
                            assortState.value = emptyList()
                            groupsState.value = emptyList()
                            itemsState.value = emptyList()
                        },
                        onComplete = {
                            dialogState.value = null
                        }
                    )
                }
            },
            onClickDismissButton = { dialogState.value = null }
        )
    }

    /**
     * Writing the saved-state key as well keeps the false value in the SavedStateHandle next to
     * the flow.
     */
    override fun dismissDialog() {
        addItemState.value = false
        savedStateHandle["addItem"] = false
    }

    override fun handleAction(itemState: ShoppingItem) {
        // Both remove branches share these callbacks, so a failed delete shows the error state and
        // a started delete shows the loading state.
        val onError: (Throwable) -> Unit = { screenState.value = DialogRequest.ConfirmRequest; Logger.d(it) }

        val onSuccess: () -> Unit = { screenState.value = DialogRequest.CancelRequest }

        // Deferred as a lambda so the delete runs only after confirmation. It returns the Job from
        // launchIn on the delete flow.
        val removeItem: () -> Job = {
            when (itemState) {
                is ShoppingItem.MenuShoppingItem -> {
                    shoppingListId?.let {
                        // A menu removal is reported with its menu id and a null recipe id. The
                        // recipe branch below does the reverse.
                        analytics.sendClickShoppingListRemoveItem(it, itemState.menuId, null)
                    }
                    deleteDraftShoppingListMenuUseCase.deleteDraftShoppingListMenu(
                        itemState.menuId,
                        onSuccess,
                        onError,
                        { },
                    )
                }
                is ShoppingItem.RecipeShoppingItem -> {
                    shoppingListId?.let {
                        analytics.sendClickShoppingListRemoveItem(it, null, itemState.recipeId)
                    }
                    // Emissions that are a GetShoppingListHistoryDetail reload the whole screen
                    // through loadDetail, and any other value is ignored.
                    deleteDraftShoppingListRecipeUseCase.deleteDraftShoppingListRecipe(
                        itemState.recipeId,
                        onSuccess,
                        onError,
                        { },
                    )
                }
            }.onEach { (it as? GetShoppingListHistoryDetail)?.let { loadDetail(it) } }.launchIn(viewModelScope)
        }

        // Confirm closes the dialog right away, without waiting for the delete to finish.
        dialogState.value = DialogState.RemoveItemDialog(
            onClickConfirmButton = { removeItem(); dialogState.value = null },
            onClickDismissButton = { dialogState.value = null },
        )
    }

    override fun refresh() {
        // Only sends the share event and reloads nothing.
        shoppingListId?.let { analytics.sendClickShoppingListShare(it) }
    }

    /**
     * Same optimistic pattern and the same request as setItemChecked, but it updates items inside
     * groupsState instead of itemsState.
     */
    override fun setItemFavorite(id: Int, isChecked: Boolean) {
        updateGroupsChecked(id, isChecked)
        putShoppingListUseCase.loadShoppingListHistory(
            id = id,
            checked = isChecked,
            onStart = { },
            onComplete = { },
            onError = {
                // revert item check state if request fails
                updateGroupsChecked(id, !isChecked)
                Logger.d(it)
            },
        ).onEach { r ->
            r?.let { updateGroupsChecked(r.shoppingListHistoryItem.id, r.shoppingListHistoryItem.checked) }
        }.launchIn(viewModelScope)
    }

    private fun updateGroupsChecked(id: Int, isChecked: Boolean) {
        // Rebuilds every group and sets the matching id in each group where it appears. For
        // example, id 5 in groups G1 and G2 is updated in both, and other items are kept as they
        // are.
        groupsState.value = groupsState.value.map { group ->
            group.copy(items = group.items.map { item ->
                if (item.id != id) item else item.copy(checked = isChecked)
            })
        }
    }

    private fun updateItemsChecked(id: Int, isChecked: Boolean) {
        // The list is rebuilt rather than changed in place, so the new value is what gets assigned
        // to the state.
        itemsState.value = itemsState.value.map { item ->
            if (item.id != id) item else item.copy(checked = isChecked)
        }
    }

    private fun loadDetail(result: GetShoppingListHistoryDetail) {
        shoppingListId = result.shopping_list_history.id
        // If the records are null, the previous assorted list is kept and not cleared.
        result.shopping_list_history.assort_shopping_list_records?.let {
            // Records for which create returns null are dropped.
            assortState.value = it.mapNotNull { r ->
                ShoppingItem.create(r,
                    geometry = KinuPhotoGeometry.Builder().medium(true)
                        .build())
            }
        }
        // The "regular_stock" group is left out of the grouped view. The full item list is still
        // passed to buildGroupedStates.
        val groupList = result.shopping_list_history.shopping_list_groups.filter { it.shopping_group != "regular_stock" }
        groupsState.value =
            IngredientsGroupedListState.buildGroupedStates(groupList,
                result.shopping_list_history.shopping_list_items)

        // Only "regular_stock" items feed itemsState, which getInputText writes under the regular
        // stock title.
        itemsState.value = result.shopping_list_history.shopping_list_items.filter {
            it.shopping_group == "regular_stock"
        }.map {
            IngredientsState.fromResponseItem(it)
        }

        // Set last, so the screen shows the lists only after every list has been replaced.
        screenState.value = DialogRequest.OpenRequest
    }
}

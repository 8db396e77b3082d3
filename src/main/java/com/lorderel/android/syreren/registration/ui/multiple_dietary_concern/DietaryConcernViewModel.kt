/*
 * Holds the onboarding screen's dietary concern picks and derives the rest from them and from the
 * loaded groups: the filtered group list, blocked items, title, counters, visibilities and popup
 * flags. load fetches the raw groups into groupsState. itemsState rebuilds the item tree whenever
 * the groups or searchText change. blockedItemsState follows the picks and that tree, and feeds
 * itemState and canAdd. The request form posts its text through submitRequest. An assisted factory
 * builds the view model and supplies isMute.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import app.ui.dietaryconcern.MultipleDietaryConcernSelectBottomSheetUiState
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.GoikenFeature
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernSelectController.ConcernGroupsState
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import res.AppStrings
import selectable.SelectableState

/**
 * Onboarding dietary concern selection: the groups from v2/dietary_concern_groups, the selected
 * concerns (at most five, each compatible with the others), the request form and the guide popup.
 */
class DietaryConcernViewModel @AssistedInject constructor(
    @Assisted private val isMute: Boolean,
    private val commonRepository: ApiCommonRepository,
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    /**
     * Raw response body; null before load finishes or when the request yields no body.
     */
    private val groupsState = MutableLiveData<DietaryConcernGroups?>(null)
    private val selectedItemsState = MutableLiveData<List<DietaryConcernItem>>(emptyList())
    private val expandedState = MutableLiveData(true)
    private val keyboardVisibleState = MutableLiveData(false)
    private val descriptionShownState = MutableLiveData(false)
    /**
     * The item shown in the bottom sheet; saveDietaryConcerns adds it to the picks if allowed.
     */
    private val currentItemState = MutableStateFlow<DietaryConcernItem?>(null)
    /**
     * Set by isDeleteRequired; deselectAll and dismissSelection reset it to null.
     */
    private var pendingDeleteItem: DietaryConcernItem? = null

    /**
     * The search query that filters itemsState; a blank query shows every item.
     */
    val searchText = MutableLiveData("")
    val inputText = MutableLiveData("")
    val popupVisibility = MutableLiveData(View.GONE)

    /**
     * With the query salt, a child stays only if its name or displayName contains that exact text,
     * case-sensitively. Groups left with no children are dropped, and a null response gives an
     * empty state.
     */
    val itemsState: LiveData<ConcernGroupsState> = combine2(groupsState, searchText) { groups, query ->
        val items = groups?.dietary_concern_groups?.map { group ->
            DietaryConcernGroupItem(
                id = group.id,
                name = group.title,
                children = group.dietary_concern_groupings.map {
                    // distinctBy runs before the search filter, so duplicate groupings of one
                    // concern within a group collapse to the first one whatever the query is.
                    DietaryConcernItem(
                        id = it.id,
                        name = it.title,
                        groupName = group.title,
                        displayName = it.dietary_concern.display_name,
                        dietaryConcernId = it.dietary_concern.id,
                        compatibleDietaryConcernIds = it.dietary_concern.compatible_dietary_concerns.map { it.id },
                        concernProfiles = it.dietary_concern.concern_profiles,
                        preface = it.dietary_concern.preface,
                        tips = it.dietary_concern.dietary_concern_tips,
                        key = it.dietary_concern.name,
                    )
                }.distinctBy { it.dietaryConcernId }
                    .filter { query.isNullOrBlank() || it.name.contains(query) || it.displayName.contains(query) },
                supportMessage = group.support_message,
                supplementMessage = group.supplement_message,
                supplementMessageUrl = group.supplement_message_url,
            )
        }?.filter { it.children.isNotEmpty() }
        // Never null: missing groups give an empty list.
        ConcernGroupsState(groups = items ?: emptyList())
    }

    val selectedItems: LiveData<List<DietaryConcernItem>> = selectedItemsState
    /**
     * The first pick, treated as the primary concern; null when nothing is picked.
     */
    val selectedConcern: LiveData<DietaryConcernItem?> = selectedItemsState.map { it.firstOrNull() }
    val selectedCount: LiveData<Int> = selectedItemsState.map { it.size }

    // Unselected items that cannot be chosen now: all of them at the limit, otherwise those that
    // some selected concern is not compatible with.
    private val blockedItemsState: LiveData<List<DietaryConcernItem>> =
        combine2(selectedItemsState, itemsState) { selected, groups ->
            val options = groups?.groups.orEmpty().flatMap { it.children }.filter { selected?.contains(it) != true }
            when {
                (selected?.size ?: 0) >= MAX_SELECTIONS -> options
                // Options come from the search-filtered itemsState, so items hidden by the query
                // appear in no blocked list. Take picks A (compatible ids 2 and 3) and B
                // (compatible ids 2 and 4): option 2 stays free, while options 3 and 4 are
                // blocked.
                selected.isNullOrEmpty() -> emptyList()
                else -> options.filter { option ->
                    selected.any { !it.compatibleDietaryConcernIds.contains(option.dietaryConcernId) }
                }
            }
        }

    val errorMessage: LiveData<String?> = selectedItemsState.map {
        if (it.isEmpty()) resourceUtil.getString(AppStrings.noDietaryConcernSelected) else null
    }
    /**
     * Full opacity once anything is picked, half opacity while the error message is set.
     */
    val continueAlpha: LiveData<Float> = errorMessage.map { if (it == null) 1.0f else 0.5f }

    val arrowState: LiveData<Boolean> = expandedState
    /**
     * Choices show only when the list is expanded and at least one item is picked; a count not
     * known yet counts as zero.
     */
    val choicesVisibility: LiveData<Int> = combine2(expandedState, selectedCount) { expanded, count ->
        if (expanded == true && (count ?: 0) > 0) View.VISIBLE else View.GONE
    }
    val headerVisibility: LiveData<Int> = selectedCount.map { if (it == 0) View.VISIBLE else View.GONE }
    val skipText: LiveData<String> = selectedCount.map { resourceUtil.getString(AppStrings.selectedCountFormat, it) }
    /**
     * Zero picks give the no-selection string and one pick gives its display name. Three picks
     * give dietaryConcernWithOthers formatted with the first pick's display name.
     */
    val title: LiveData<String> = selectedItemsState.map { items ->
        when (items.size) {
            0 -> resourceUtil.getString(AppStrings.noDietaryConcernSelected)
            1 -> items.first().displayName
            else -> resourceUtil.getString(AppStrings.dietaryConcernWithOthers, items.first().displayName)
        }
    }
    val bubbleVisibility: LiveData<Int> = popupVisibility

    /**
     * Blank or null input keeps submit disabled; submitRequest also returns early on blank text.
     */
    val submitEnabled: LiveData<Boolean> = inputText.map { !it.isNullOrBlank() }
    val isRequestEnabled: LiveData<Boolean> = submitEnabled

    // Video sound is off while the keyboard is open.
    val muteState: LiveData<Boolean> = keyboardVisibleState.map { it || isMute }
    // The guide popup shows after the first concern is chosen; it hides while the keyboard is open
    // and is dismissed once the description dialog was shown.
    val popupTrigger: LiveData<Boolean> = selectedCount.map { it == 1 }
    val popupHide: LiveData<Boolean> = keyboardVisibleState.map { !it }
    val popupDismiss: LiveData<Boolean> = descriptionShownState.map { !it }

    /**
     * Started eagerly, so it tracks currentItemState from construction; it is null until an item
     * is set.
     */
    val multipleDietaryConcernSelectBottomSheetUiState: StateFlow<MultipleDietaryConcernSelectBottomSheetUiState?> =
        currentItemState.map { item ->
            item?.let {
                MultipleDietaryConcernSelectBottomSheetUiState(
                    groupTitle = it.groupName,
                    title = it.name,
                    preface = it.preface,
                    tips = it.tips,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun load() {
        viewModelScope.launch {
            // Only the first emission is used, and a null body leaves groupsState null and the
            // list empty. Each call starts a new fetch.
            groupsState.value = commonRepository.getDietaryConcernGroups().firstOrNull()?.body()
        }
    }

    /**
     * Builds a new LiveData on each call; it is true while the item is among the picks.
     */
    fun getItemState(item: DietaryConcernItem): LiveData<Boolean> = selectedItemsState.map { it.contains(item) }

    /**
     * Each call builds a new flow that runs only while collected; it reports SELECTABLE_UNCHECKED
     * until both sources have produced a value.
     */
    fun itemState(item: DietaryConcernItem): StateFlow<SelectableState> =
        combine(selectedItemsState.asFlow(), blockedItemsState.asFlow()) { selected, blocked ->
            val isSelected = selected.contains(item)
            if (blocked.contains(item)) {
                if (isSelected) SelectableState.UNSELECTABLE_CHECKED else SelectableState.UNSELECTABLE_UNCHECKED
            } else {
                if (isSelected) SelectableState.SELECTABLE_CHECKED else SelectableState.SELECTABLE_UNCHECKED
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SelectableState.SELECTABLE_UNCHECKED)

    /**
     * An item already picked gives false; a blocked list without a value yet (nothing observing
     * it) blocks nothing.
     */
    private fun canAdd(item: DietaryConcernItem): Boolean =
        selectedItemsState.value?.contains(item) == false && blockedItemsState.value?.contains(item) != true

    fun selectItem(item: DietaryConcernItem) {
        val selected = selectedItemsState.value.orEmpty()
        // A tap toggles the item: a picked item is removed and an allowed one is added. A blocked
        // item leaves the list as it was, but the list is still set, so observers fire.
        selectedItemsState.value = when {
            selected.contains(item) -> selected - item
            canAdd(item) -> selected + item
            else -> selected
        }
    }

    fun removeItem(item: DietaryConcernItem) {
        selectedItemsState.value = selectedItemsState.value.orEmpty() - item
    }

    /**
     * Taking away the first (primary) concern while others are chosen needs confirmation, because
     * the others were chosen as compatible with it.
     */
    fun isDeleteRequired(item: DietaryConcernItem): Boolean {
        val selected = selectedItemsState.value.orEmpty()
        // With picks A and B, removing A needs confirmation while removing B does not; a single
        // pick never needs it.
        val required = selected.size > 1 && selected.first() == item
        pendingDeleteItem = if (required) item else null
        return required
    }

    fun deselectAll() {
        // Drops every pick and any pending item, which also empties the blocked list.
        pendingDeleteItem = null
        selectedItemsState.value = emptyList()
    }

    fun dismissSelection() {
        pendingDeleteItem = null
    }

    fun isNoneItem(item: DietaryConcernItem): Boolean = item.key == HEALTH_MAINTENANCE

    /**
     * Locked as soon as one item is picked.
     */
    fun isSelectionLocked(): Boolean = selectedItemsState.value.orEmpty().isNotEmpty()

    fun setDescriptionShown(shown: Boolean) {
        descriptionShownState.value = shown
    }

    /**
     * The same test as canAdd: true only for an item that is neither picked nor blocked.
     */
    fun hasSubConcerns(item: DietaryConcernItem): Boolean = canAdd(item)

    fun setSelectedSubItem(item: DietaryConcernItem) {
        currentItemState.value = item
    }

    fun saveDietaryConcerns() {
        currentItemState.value?.let { item ->
            if (canAdd(item)) {
                // Guarded by canAdd, so the limit and compatibility hold and duplicates are
                // refused.
                selectedItemsState.value = selectedItemsState.value.orEmpty() + item
            }
        }
    }

    fun isDietSelected(): Boolean =
        selectedItemsState.value.orEmpty().any { DietaryConcernForSuggestion.isDiet(it.dietaryConcernId) }

    fun isPregnancySelected(): Boolean =
        selectedItemsState.value.orEmpty().any { DietaryConcernForSuggestion.isPregnancy(it.dietaryConcernId) }

    fun setKeyboardVisible(visible: Boolean) {
        keyboardVisibleState.value = visible
    }

    fun onBackClick() {
        // Back always collapses the list, whereas continue toggles it.
        expandedState.value = false
    }

    fun onContinueClick() {
        if (selectedItemsState.value.orEmpty().isNotEmpty()) {
            // Toggles expansion only when something is picked; with no picks the click does
            // nothing.
            expandedState.value = expandedState.value != true
        }
    }

    fun submitRequest(request: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Blank text sends nothing and calls neither callback.
        if (request.isBlank()) {
            return
        }
        // Every result the post flow emits is handled. flowOn moves the upstream request to the IO
        // dispatcher, while the callbacks and the input reset run on Main.
        apiRegistrationRepository.postGoiken(request, GoikenFeature.DIETARYCONCERNS.rawValue)
            .onEach { result ->
                viewModelScope.launch(Dispatchers.Main) {
                    if (result.isSuccessful) {
                        // Clearing the input turns submitEnabled false again.
                        inputText.value = ""
                        onSuccess()
                    } else {
                        onFailure()
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Emits whenever either source changes, passing the other source's current value, which is
     * null if it has none yet. Like any MediatorLiveData, it tracks its sources only while
     * observed.
     */
    private fun <A, B, R> combine2(a: LiveData<A>, b: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            addSource(a) { value = block(it, b.value) }
            addSource(b) { value = block(a.value, it) }
        }

    /**
     * isMute is not provided by the dependency graph, so it is passed in at creation through this
     * factory.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(isMute: Boolean): DietaryConcernViewModel
    }

    companion object {
        private const val MAX_SELECTIONS = 5
        /**
         * The concern key that isNoneItem compares against.
         */
        private const val HEALTH_MAINTENANCE = "health_maintenance"

        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory. modelClass is ignored, so the
         * result is always a DietaryConcernViewModel cast to T.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            isMute: Boolean,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(isMute) as T
                }
            }
    }
}

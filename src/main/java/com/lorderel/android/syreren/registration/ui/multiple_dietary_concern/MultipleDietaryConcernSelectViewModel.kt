/*
 * Backs a screen where the user picks up to five dietary concerns from server-loaded groups,
 * exposing LiveData and StateFlow values that the UI binds to. Loaded groups move from groupsState
 * into groupsSelectionState, and the chosen items live in one mutable list in selectedItemsState,
 * from which many derived values (counts, hints, messages, alpha, proceed flags) are mapped or
 * combined. That list is edited in place and then reassigned, so each mutation must end by writing
 * it back or observers will not update. selectableItemsState is recomputed from the selection and
 * the groups and decides which items are blocked. A separate current item feeds a detail sheet
 * state, and postDietaryConcerns sends a text request and reports the result through callbacks on
 * the main thread.
 */
package com.lorderel.android.syreren.registration.ui.multiple_dietary_concern

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.dietaryconcern.MultipleDietaryConcernSelectBottomSheetUiState
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.data.enums.GoikenFeature
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import com.lorderel.android.syreren.syreren_repository.registration.ApiRegistrationRepository
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernSelectController.ConcernGroupsState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.combineWith
import res.AppStrings
import app.ui.models.DrawableIds
import app.ui.models.StringIds
import selectable.SelectableState
import app.datetime.ResourceHelper

/**
 * Built through AssistedFactory: the caller supplies initialSoundEnabled and dependency injection
 * supplies the rest.
 */
class MultipleDietaryConcernSelectViewModel @AssistedInject constructor(
    @Assisted private val initialSoundEnabled: Boolean,
    private val analytics: FirebaseAnalyticsHelper,
    private val commonRepository: ApiCommonRepository,
    private val apiRegistrationRepository: ApiRegistrationRepository,
    private val resourceUtil: ResourceHelper,
) :
    ViewModel() {
    /**
     * Seeded from the constructor argument, so it starts non-null; toggleSound relies on that for
     * its !!.
     */
    private val soundEnabledState = MutableLiveData(initialSoundEnabled)

    val soundEnabled: LiveData<Boolean> = soundEnabledState
    val soundIcon: LiveData<Int> = soundEnabled.map { isOn ->
        if (isOn) {
            DrawableIds.soundOn
        } else {
            DrawableIds.soundOff
        }
    }

    private val groupsState = MutableLiveData<DietaryConcernGroups?>(null)
    /**
     * Flattens the server model into UI items, copying each grouping's concern fields and tagging
     * it with its group title; within one group, children with a repeated dietaryConcernId keep
     * only the first. A null response, or groups not loaded yet, yields a state with no groups.
     */
    val groupsSelectionState = groupsState.map { current ->
        val items = current?.dietary_concern_groups?.map { group ->
            DietaryConcernGroupItem(
                id = group.id,
                title = group.title,
                children = group.dietary_concern_groupings.map {
                    DietaryConcernItem(
                        id = it.id,
                        name = it.title,
                        groupName = group.title,
                        displayName = it.dietary_concern.display_name,
                        dietaryConcernId = it.dietary_concern.id,
                        rawName = it.dietary_concern.name,
                        compatibleDietaryConcernIds = it.dietary_concern.compatible_dietary_concerns.map { it.id },
                        concernProfiles = it.dietary_concern.concern_profiles,
                        preface = it.dietary_concern.preface,
                        tips = it.dietary_concern.dietary_concern_tips,
                    )
                },
                supportMessage = group.support_message,
                supplementMessage = group.supplement_message,
                supplementMessageURL = group.supplement_message_url,
            )
        }?.map { group -> group.copy(children = group.children.distinctBy { it.dietaryConcernId }) }
        ConcernGroupsState(
            groups = items ?: emptyList()
        )
    }

    /**
     * Holds the single mutable selection list. Mutators change it in place and then assign the
     * same instance back, which makes LiveData dispatch again. Code below uses !! on its value, so
     * it has to stay non-null.
     */
    private val selectedItemsState = MutableLiveData<MutableList<DietaryConcernItem>?>(mutableListOf())
    /**
     * Emits a copy, so observers hold a snapshot that later in-place edits do not change.
     */
    val groupItemsState = selectedItemsState.map { it!!.toList() }

    private val currentItemState = MutableStateFlow<DietaryConcernItem?>(null)
    /**
     * Each current item becomes a sheet UI state, and a null item maps to an empty title, name and
     * tips. The value stays null until someone collects.
     */
    val currentItemFlow = currentItemState.asContentMappingFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A hint string while nothing is selected and null once something is; filteredGroupAlpha turns
     * that into 0.5 or 1.0.
     */
    val filteredGroupItems = groupItemsState.map {
        if (it.isEmpty()) resourceUtil.getString(AppStrings.noDietaryConcernSelected) else null
    }
    val filteredGroupAlpha = filteredGroupItems.map {
        if (it == null) 1.0f else 0.5f
    }

    /**
     * Upper bound on the selection; once it is reached, selectableItems blocks every unselected
     * item.
     */
    private val MAX_SELECTIONS = 5

    /**
     * Holds the list returned by selectableItems, recomputed whenever the selection or the groups
     * change; isSelectable, canAdd, itemAlpha and selectionStateFor all read it.
     */
    private val selectableItemsState = selectedItemsState.combineWith(groupsSelectionState, ::selectableItems)
    private val selectedCountState = selectedItemsState.map {
        it!!.size
    }
    private val expandedState = MutableLiveData(true)
    val expanded: LiveData<Boolean> = expandedState
    val expandedIconVisibility = expanded.map { isExpanded ->
        if (isExpanded) View.VISIBLE else View.GONE
    }
    /**
     * When expanded, shows a fixed hint; when collapsed, shows a hint formatted with the selection
     * count, using 0 if no count is known yet.
     */
    val selectionHint = expanded.combineWith(selectedCountState) { isExpanded, count ->
        if (isExpanded == true) {
            resourceUtil.getString(StringIds.selectionHintExpanded)
        } else {
            resourceUtil.getString(StringIds.selectionHintCollapsed, count ?: 0)
        }
    }

    private val loadingState = MutableLiveData(false)
    /**
     * Inverted: the content is hidden while loading.
     */
    val loadingVisibility = loadingState.map { isLoading ->
        if (isLoading) View.GONE else View.VISIBLE
    }
    val selectedItemsIsEmpty = selectedItemsState.map {
        it?.isEmpty() ?: true
    }
    /**
     * True only with exactly one selected item: one selected gives true, while none or two give
     * false.
     */
    val canProceedState = selectedItemsIsEmpty.combineWith(selectedItemsState) { isEmpty, concerns ->
        if (isEmpty != false) {
            false
        } else {
            concerns?.size ?: 0 == 1
        }
    }
    /**
     * Compares the group state's itemCount with blocked plus selected items. For example,
     * itemCount 10, 3 blocked and 2 selected give 5 ≠ 10, so the result is true.
     */
    private val confirmState = groupsSelectionState.combineWith(
        selectableItemsState,
        selectedItemsState,
    ) { groupsSelectionStateList, selectableItemsStateList, selectedItemsStateList ->
        val totalItemCount = groupsSelectionStateList?.itemCount ?: 0
        val selectableItemCount = selectableItemsStateList?.size ?: 0
        val selectedItemCount = selectedItemsStateList?.size ?: 0

        totalItemCount != selectableItemCount + selectedItemCount
    }

    /**
     * True when confirmState holds and the selection is either empty or a single item. The detour
     * through a Flow adds a 100 ms debounce, so rapid toggles emit only the settled value.
     */
    val dietaryConcernGroupsFlow = selectedItemsIsEmpty.combineWith(
        canProceedState,
        confirmState,
    ) { selectedItemsIsEmpty: Boolean?, canProceed: Boolean?, confirm: Boolean? ->
        confirm == true && (selectedItemsIsEmpty == true || canProceed == true)
    }.asFlow().debounce(100L).asLiveData(viewModelScope.coroutineContext)


    val alphaState = MutableLiveData(View.GONE)
    /**
     * An empty selection gives the no-selection message, exactly one item gives the
     * single-selection message, and two or more give an empty string.
     */
    val supportMessage = selectedItemsIsEmpty.combineWith(canProceedState) { isEmpty, canProceed ->
        if (isEmpty == true) {
            resourceUtil.getString(StringIds.supportMessageNoSelection)
        } else if (canProceed == true) {
            resourceUtil.getString(StringIds.supportMessageSingleSelection)
        } else {
            ""
        }
    }
    /**
     * The last selected item, or null when the selection is empty.
     */
    val groupTitle = selectedItemsState.map { it!!.lastOrNull() }
    val searchQueryState = MutableLiveData("")
    val searchQuery = searchQueryState.map {
        it.isNotBlank()
    }

    // Items that cannot be chosen now: every unselected item once the limit is reached,
    // otherwise the unselected items that are incompatible with any current selection.
    private fun selectableItems(
        selected: List<DietaryConcernItem>?,
        groups: ConcernGroupsState?
    ): List<DietaryConcernItem>? {
        // All group children not already selected, compared with equals; null when no group state
        // is present.
        val options = groups?.groups?.map { it.children }?.flatten()?.filter { selected?.contains(it) != true }
        val selectedCount = selected?.size ?: 0

        return when {
            // At the limit, every unselected option is blocked.
            selectedCount >= MAX_SELECTIONS -> {
                options
            }

            selected.isNullOrEmpty() -> {
                listOf()
            }

            else -> {
                // An option is blocked if at least one selected item does not list its
                // dietaryConcernId as compatible. For example, selections with compatible ids
                // [2,3] and [3] block option 2 but not option 3.
                val compatible = selected.map { it.compatibleDietaryConcernIds }
                options?.filter { option ->
                    compatible.any { !it.contains(option.dietaryConcernId) }
                }
            }
        }
    }

    /**
     * True when the item is in the blocked list from selectableItems; false while that list has no
     * value.
     */
    fun isSelectable(item: DietaryConcernItem): Boolean {
        return selectableItemsState.value?.contains(item) ?: false
    }

    fun clearSelectedItems() {
        selectedItemsState.value = mutableListOf()
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Flips only when at least one item is selected, so with an empty selection the panel keeps
     * its current state.
     */
    fun toggleExpanded() {
        val currentSelectedItemCount = selectedCountState.value ?: 0
        if (currentSelectedItemCount > 0) {
            expandedState.value = expandedState.value?.let { !it }
        }
    }

    /**
     * Builds a new StateFlow on each call, shared only while collected. Items in the blocked list
     * get the UNSELECTABLE states and all others get the SELECTABLE ones, with checked following
     * the current selection. It starts as SELECTABLE_UNCHECKED until both sources emit.
     */
    fun selectionStateFor(item: DietaryConcernItem): StateFlow<SelectableState?> {
        return combine(groupItemsState.asFlow(), selectableItemsState.asFlow()) { selected, selectable ->
            val isSelected = selected.contains(item)
            // The !! expects the blocked list to hold a value once combine emits.
            if (selectable!!.contains(item)) {
                if (isSelected) {
                    SelectableState.UNSELECTABLE_CHECKED
                } else {
                    SelectableState.UNSELECTABLE_UNCHECKED
                }
            } else {
                if (isSelected) {
                    SelectableState.SELECTABLE_CHECKED
                } else {
                    SelectableState.SELECTABLE_UNCHECKED
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SelectableState.SELECTABLE_UNCHECKED)
    }


    /**
     * Adds the item when canAdd allows it and otherwise removes it. A blocked, unselected item
     * therefore leaves the list unchanged, yet the list is still reassigned and observers fire.
     */
    fun toggleSelection(item: DietaryConcernItem) {
        selectedItemsState.value?.also { list ->
            if (canAdd(item)) {
                list.add(item)
            } else {
                list.remove(item)
            }
        }.also {
            selectedItemsState.value = it
        }
    }

    fun setCurrentItem(currentItem: DietaryConcernItem) {
        currentItemState.value = currentItem
    }

    /**
     * True only for an item that is neither already selected nor in the blocked list.
     */
    fun canAdd(item: DietaryConcernItem): Boolean {
        return selectedItemsState.value?.contains(item) == false && !isSelectable(item)
    }

    /**
     * Appends the current item directly rather than going through canAdd, so callers decide
     * whether it may be added. Nothing happens if no current item is set.
     */
    fun addCurrentItemToSelected() {
        currentItemState.value?.also { currentItem ->
            selectedItemsState.value?.also { selected ->
                selected.add(currentItem)
            }.also {
                selectedItemsState.value = it
            }
        }
    }

    /**
     * Takes only the first emission of the repository flow; null data leaves groupsSelectionState
     * with no groups.
     */
    fun loadDietaryConcernGroups() {
        viewModelScope.launch {
            groupsState.value = commonRepository.getDietaryConcernGroups().first()?.data
        }
    }

    /**
     * Returns a new LiveData on each call: 0.4 for a blocked item and 1.0 otherwise.
     */
    fun itemAlpha(item: DietaryConcernItem): LiveData<Float> {
        return selectableItemsState.map { list ->
            if (list!!.contains(item)) {
                0.4f
            } else {
                1.0f
            }
        }
    }

    /**
     * Both this check and hasPregnancyItem read the selection snapshot and return false when it is
     * empty or not yet set.
     */
    fun hasDietItem(): Boolean {
        return groupItemsState.value?.any { item -> DietaryConcernForSuggestion.isDiet(dietaryConcernId = item.dietaryConcernId) } == true
    }

    fun hasPregnancyItem(): Boolean {
        return groupItemsState.value?.any { item -> DietaryConcernForSuggestion.isPregnancy(dietaryConcernId = item.dietaryConcernId) } == true
    }

    /**
     * True only when more than one item is selected and the last one shares this item's
     * dietaryConcernId, for example [A, B] checked against an item with B's concern id.
     */
    fun isLastSameConcern(item: DietaryConcernItem): Boolean {
        return selectedItemsState.value?.let { items ->
            items.size > 1 && items.lastOrNull()?.dietaryConcernId == item.dietaryConcernId
        } == true
    }

    /**
     * Logs the click before flipping the flag.
     */
    fun toggleSound() {
        analytics.sendRegistrationFlowClickV3("sound_buton_in_onboarding_flow")
        soundEnabledState.value = !(soundEnabledState.value!!)
    }

    var isSelectionLocked = false

    /**
     * A blank request returns early, with no network call and no callback.
     */
    fun postDietaryConcerns(
        request: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        if (request.isBlank()) {
            return
        }
        // flowOn moves the request and onEach onto the IO dispatcher, so each result launches a
        // coroutine on Main before calling onSuccess or onFailure. Collection is tied to
        // viewModelScope and stops when the ViewModel is cleared.
        apiRegistrationRepository.postGoiken(request, GoikenFeature.DIETARYCONCERNS.rawValue)
            .onEach { registrationResult ->
                viewModelScope.launch(Dispatchers.Main) {
                    if (registrationResult.isSuccess()) {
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
     * Edits the list in place and reassigns it so observers see the removal.
     */
    fun removeFromSelected(item: DietaryConcernItem) {
        selectedItemsState.value?.also {
            it.remove(item)
        }.also {
            selectedItemsState.value = it
        }
    }

    // Sets an empty list first so observers see the same list again as a change.
    fun notifySelectedItemsChanged() {
        // A missing list is replaced by a fresh empty one.
        val items = selectedItemsState.value ?: mutableListOf()
        selectedItemsState.value = mutableListOf()
        selectedItemsState.value = items
    }

    /**
     * Acts as a hand-written map: each upstream item is converted into a sheet UI state and
     * emitted to the downstream collector in the same order.
     */
    private class ContentMappingFlow(private val upstream: Flow<DietaryConcernItem?>) : Flow<MultipleDietaryConcernSelectBottomSheetUiState?> {
        override suspend fun collect(collector: FlowCollector<MultipleDietaryConcernSelectBottomSheetUiState?>) {
            upstream.collect(ContentMappingCollector(collector))
        }

        private class ContentMappingCollector(private val collector: FlowCollector<MultipleDietaryConcernSelectBottomSheetUiState?>) : FlowCollector<DietaryConcernItem?> {
            override suspend fun emit(value: DietaryConcernItem?) {
                this.collector.emit(
                    MultipleDietaryConcernSelectBottomSheetUiState(
                        groupTitle = value?.groupName ?: "",
                        name = value?.name ?: "",
                        preface = value?.preface,
                        tips = value?.tips ?: emptyList(),
                    )
                )
            }
        }
    }

    private fun Flow<DietaryConcernItem?>.asContentMappingFlow(): Flow<MultipleDietaryConcernSelectBottomSheetUiState?> {
        return ContentMappingFlow(this)
    }

    /**
     * Lets dependency injection build the ViewModel while the caller supplies initialSoundEnabled.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(initialSoundEnabled: Boolean): MultipleDietaryConcernSelectViewModel
    }

    companion object {

        /**
         * Wraps the assisted factory for ViewModelProvider. create ignores modelClass and always
         * returns this ViewModel, which is why the cast is unchecked.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            initialSoundEnabled: Boolean,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(initialSoundEnabled) as T
                }
            }
    }
}

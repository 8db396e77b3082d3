/*
 * Keeps the dietary concerns a user picks on the profile screen. From the loaded groups and the
 * current picks it derives which items are blocked, how each row looks and whether submit is
 * dimmed. The init block loads the groups once into controllerState. blockedItemsState recomputes
 * whenever the picks or the groups change, and observeAlpha, observeCheckedState and canSelect all
 * read it. Removing the only pick takes two steps: isLastSelected records the item, then deselect
 * or cancelDeselect settles it. The bottom sheet follows the item set by setCurrentItem, and
 * commitCurrentItem adds that item.
 */
package com.lorderel.android.syreren.new_profile.ui.dietary_concern_select

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import app.ui.dietaryconcern.MultipleDietaryConcernSelectBottomSheetUiState
import com.lorderel.android.data.enums.DietaryConcernForSuggestion
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectController.GroupsState
import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import res.AppStrings
import selectable.SelectableState

/**
 * MyPage's dietary concern selection: the groups from v2/dietary_concern_groups and the chosen concerns (at most
 * five, each compatible with the others), which the screen hands back to the body profile.
 */
@HiltViewModel
class MultipleDietaryConcernSelectViewModel @Inject constructor(
    private val commonRepository: ApiCommonRepository,
    private val resourceUtil: ResourceHelper,
) : ViewModel() {

    /**
     * Starts empty and is never null; every writer replaces the whole list, so observers always
     * receive a new value.
     */
    private val selectedItemsState = MutableLiveData<List<DietaryConcernItem>>(emptyList())
    private val keyboardShownState = MutableLiveData(false)
    private val descriptionShownState = MutableLiveData(false)
    /**
     * The item whose details the bottom sheet shows; null means the sheet has no content.
     */
    private val currentItemState = MutableStateFlow<DietaryConcernItem?>(null)
    /**
     * Set only by isLastSelected, and reset by deselect or cancelDeselect.
     */
    private var pendingDeselectItem: DietaryConcernItem? = null

    val controllerState = MutableLiveData<GroupsState?>(null)
    val selectedItemsLive: LiveData<List<DietaryConcernItem>> = selectedItemsState
    val bottomBarVisibility = MutableLiveData(View.GONE)

    // Unselected items that cannot be chosen now: all of them at the limit, otherwise those that some chosen
    // concern is not compatible with.
    private val blockedItemsState: LiveData<List<DietaryConcernItem>> = MediatorLiveData<List<DietaryConcernItem>>().apply {
        // Reads both sources' current values, so whichever source fires sees the other's latest
        // value; groups that are not loaded yet count as an empty list.
        val update = {
            val selected = selectedItemsState.value.orEmpty()
            val options = controllerState.value?.groups.orEmpty().flatMap { it.children }.filter { !selected.contains(it) }
            value = when {
                selected.size >= MAX_SELECTIONS -> options
                // With no picks nothing is blocked. Take picks A (compatible ids 2 and 3) and B
                // (compatible ids 2 and 4): option 2 stays free, while options 3 and 4 are
                // blocked, since each is absent from one pick's list.
                selected.isEmpty() -> emptyList()
                else -> options.filter { option -> selected.any { !it.compatibleDietaryConcernIds.contains(option.dietaryConcernId) } }
            }
        }
        // MediatorLiveData follows its sources only while it has an active observer, so this value
        // is current only while something observes it.
        addSource(selectedItemsState) { update() }
        addSource(controllerState) { update() }
    }

    val emptyMessage: LiveData<String?> = selectedItemsState.map {
        if (it.isEmpty()) resourceUtil.getString(AppStrings.noDietaryConcernSelected) else null
    }
    /**
     * Full opacity once anything is picked, half opacity while the empty message is set.
     */
    val submitAlpha: LiveData<Float> = emptyMessage.map { if (it == null) 1.0f else 0.5f }

    // The guide popup shows once one concern is chosen; it goes while the keyboard is open and once the
    // description dialog was shown.
    val summaryState: LiveData<Boolean> = selectedItemsState.map { it.size == 1 }
    val hasNoSelection: LiveData<Boolean> = keyboardShownState.map { !it }
    val singleSelectionWarning: LiveData<Boolean> = descriptionShownState.map { !it }

    /**
     * Started eagerly, so it tracks currentItemState from construction; it is null until an item
     * is set.
     */
    val searchResults: StateFlow<MultipleDietaryConcernSelectBottomSheetUiState?> = currentItemState.map { item ->
        item?.let { MultipleDietaryConcernSelectBottomSheetUiState(groupTitle = it.groupName, title = it.name, preface = it.preface, tips = it.tips) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            // Only the first emission is used; a missing response or body gives an empty groups
            // list rather than an error.
            val groups = commonRepository.getDietaryConcernGroups().firstOrNull()?.body()
            controllerState.value = GroupsState(
                groups?.dietary_concern_groups.orEmpty().map { group ->
                    DietaryConcernGroupItem(
                        id = group.id,
                        name = group.title,
                        children = group.dietary_concern_groupings.map {
                            // Within each group, distinctBy collapses groupings that point to the
                            // same concern into the first one; groups left with no children are
                            // dropped afterwards.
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
                        }.distinctBy { it.dietaryConcernId },
                        supportMessage = group.support_message,
                        supplementMessage = group.supplement_message,
                        supplementMessageUrl = group.supplement_message_url,
                    )
                }.filter { it.children.isNotEmpty() },
            )
        }
    }

    /**
     * Blocked rows are drawn at 0.4 opacity, all others at full opacity.
     */
    fun observeAlpha(item: DietaryConcernItem): LiveData<Float> = blockedItemsState.map { if (it.contains(item)) 0.4f else 1.0f }

    /**
     * Each call builds a new flow that runs only while collected; it reports SELECTABLE_UNCHECKED
     * until both sources have produced a value.
     */
    fun observeCheckedState(item: DietaryConcernItem): StateFlow<SelectableState> =
        combine(selectedItemsState.asFlow(), blockedItemsState.asFlow()) { selected, blocked ->
            val isSelected = selected.contains(item)
            // Being blocked decides the selectable half of the state; being picked decides only
            // the checked half.
            if (blocked.contains(item)) {
                if (isSelected) SelectableState.UNSELECTABLE_CHECKED else SelectableState.UNSELECTABLE_UNCHECKED
            } else {
                if (isSelected) SelectableState.SELECTABLE_CHECKED else SelectableState.SELECTABLE_UNCHECKED
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SelectableState.SELECTABLE_UNCHECKED)

    /** The only chosen concern is taken away only after the user confirms it. */
    fun isLastSelected(item: DietaryConcernItem): Boolean {
        // True only when the item is the sole pick; any other case returns false and clears a
        // previously pending item.
        val last = selectedItemsState.value == listOf(item)
        pendingDeselectItem = if (last) item else null
        return last
    }

    fun isAlreadySelected(item: DietaryConcernItem): Boolean = selectedItemsState.value.orEmpty().contains(item)

    /**
     * True only if setLoaded last stored true; false before any call.
     */
    fun isLoaded(): Boolean = descriptionShownState.value == true

    fun setLoaded(shown: Boolean) {
        descriptionShownState.value = shown
    }

    /**
     * A blocked list without a value yet (nothing observing it) blocks nothing, so only an
     * existing pick is refused.
     */
    fun canSelect(item: DietaryConcernItem): Boolean =
        !selectedItemsState.value.orEmpty().contains(item) && blockedItemsState.value?.contains(item) != true

    fun setCurrentItem(item: DietaryConcernItem) {
        currentItemState.value = item
    }

    /** Adds the item the sheet shows, if it can still be chosen. */
    fun commitCurrentItem() {
        currentItemState.value?.let { if (canSelect(it)) addItem(it) }
    }

    fun updateItemSelection(item: DietaryConcernItem) {
        val selected = selectedItemsState.value.orEmpty()
        // A picked item is removed; an unpicked one is added only if canSelect allows it,
        // otherwise nothing changes.
        when {
            selected.contains(item) -> removeItem(item)
            canSelect(item) -> addItem(item)
        }
    }

    fun addItem(item: DietaryConcernItem) {
        val selected = selectedItemsState.value.orEmpty()
        // Only duplicates are refused here; the limit and compatibility are enforced by the
        // callers through canSelect.
        if (!selected.contains(item)) selectedItemsState.value = selected + item
    }

    fun removeItem(item: DietaryConcernItem) {
        // Removing an item that is not picked leaves the list unchanged but still sets it, so
        // observers fire.
        selectedItemsState.value = selectedItemsState.value.orEmpty() - item
    }

    fun cancelDeselect() {
        pendingDeselectItem = null
    }

    fun deselect() {
        // Acts only after isLastSelected returned true; otherwise nothing is pending and only the
        // reset happens.
        pendingDeselectItem?.let { removeItem(it) }
        pendingDeselectItem = null
    }

    fun hasDietSelected(): Boolean = selectedItemsState.value.orEmpty().any { DietaryConcernForSuggestion.isDiet(it.dietaryConcernId) }

    fun setLoading(keyboardShown: Boolean) {
        keyboardShownState.value = keyboardShown
    }

    companion object {
        /**
         * Cap on picks; at this count every unpicked item becomes blocked.
         */
        private const val MAX_SELECTIONS = 5
    }
}

/*
 * Runs a bottom sheet for AI settings. It holds a stack of AiSettingsState pages in items, a
 * trimmed keyword, and five single-choice selections whose options come from paired label and
 * value string arrays. The toggle methods and updateKeyword change only this local state. One of
 * four submit methods copies a chosen subset of it into the shared aiSetting, then launches
 * aiSetting.showLoading() and sends an analytics event. As a lifecycle observer, onStart seeds the
 * page stack when it is empty and onStop empties it, so the stack is rebuilt every time the
 * observed lifecycle starts.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

import app.ui.common.AiSettingItem
import app.ui.common.AiSettingsViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.lorderel.android.syreren.R
import app.datetime.ResourceHelper

/**
 * onStart and onStop only run once this is added as an observer of a lifecycle; aiSetting is the
 * shared target that every submit and clear call writes into.
 */
class AiSettingsBottomSheetViewModel(
    private val aiSetting: AiSettingsViewModel,
    private val analytics: FirebaseAnalyticsHelper,
    private val resourceUtil: ResourceHelper
): ViewModel(), DefaultLifecycleObserver {

    /**
     * Works as a stack whose last entry is the current page: appendState pushes, removeLastItem
     * pops and resetItems replaces the whole list with one entry.
     */
    private val _items: MutableStateFlow<List<AiSettingsState>> = MutableStateFlow(listOf())
    val items: StateFlow<List<AiSettingsState>> = _items

    /**
     * Labels and values are paired by index, so each label array must line up with its value array
     * of the same question.
     */
    private val firstQuestionLabelListItems = resourceUtil.getStringArray(R.array.my_menu_second_questionnaire_list_item_label).toList()
    private val firstQuestionValueListItems = resourceUtil.getStringArray(R.array.my_menu_second_questionnaire_list_item_value).toList()
    /**
     * Each label is paired with the value at the same index, with the value first and the label
     * second. If there are fewer values than labels, construction throws
     * IndexOutOfBoundsException, and extra values are ignored: labels [L0, L1] with values [V0,
     * V1, V2] give two pairs.
     */
    val firstOptions = firstQuestionLabelListItems.mapIndexed { index, item ->
        LabelValuePair(firstQuestionValueListItems[index], item)
    }

    private val secondQuestionLabelListItems = resourceUtil.getStringArray(R.array.my_menu_third_questionnaire_list_item_label).toList()
    private val secondQuestionValueListItems = resourceUtil.getStringArray(R.array.my_menu_third_questionnaire_list_item_value).toList()
    /**
     * Built with the same index pairing as firstOptions; the same rule applies to the third,
     * fourth and fifth lists.
     */
    val secondOptions = secondQuestionLabelListItems.mapIndexed { index, item ->
        LabelValuePair(secondQuestionValueListItems[index], item)
    }

    private val thirdQuestionLabelListItems = resourceUtil.getStringArray(R.array.my_menu_fourth_questionnaire_list_item_label).toList()
    private val thirdQuestionValueListItems = resourceUtil.getStringArray(R.array.my_menu_fourth_questionnaire_list_item_value).toList()
    val thirdOptions = thirdQuestionLabelListItems.mapIndexed { index, item ->
        LabelValuePair(thirdQuestionValueListItems[index], item)
    }

    private val fourthQuestionLabelListItems = resourceUtil.getStringArray(R.array.my_menu_fifth_questionnaire_list_item_label).toList()
    private val fourthQuestionValueListItems = resourceUtil.getStringArray(R.array.my_menu_fifth_questionnaire_list_item_value).toList()
    val fourthOptions = fourthQuestionLabelListItems.mapIndexed { index, item ->
        LabelValuePair(fourthQuestionValueListItems[index], item)
    }

    private val fifthQuestionLabelListItems = resourceUtil.getStringArray(R.array.my_menu_sixth_questionnaire_list_item_label).toList()
    private val fifthQuestionValueListItems = resourceUtil.getStringArray(R.array.my_menu_sixth_questionnaire_list_item_value).toList()
    val fifthOptions = fifthQuestionLabelListItems.mapIndexed { index, item ->
        LabelValuePair(fifthQuestionValueListItems[index], item)
    }

    /**
     * Kept private; only the submit methods read it, and they always see the trimmed form.
     */
    private val _keyword = MutableStateFlow("")
    private val keyword: StateFlow<String> = _keyword
    /**
     * Each selection holds at most one pair, and null means nothing is chosen for that question.
     */
    private val _selection1: MutableStateFlow<LabelValuePair?> = MutableStateFlow(null)
    val selection1: StateFlow<LabelValuePair?> = _selection1
    private val _selection2: MutableStateFlow<LabelValuePair?> = MutableStateFlow(null)
    val selection2: StateFlow<LabelValuePair?> = _selection2
    private val _selection3: MutableStateFlow<LabelValuePair?> = MutableStateFlow(null)
    val selection3: StateFlow<LabelValuePair?> = _selection3
    private val _selection4: MutableStateFlow<LabelValuePair?> = MutableStateFlow(null)
    val selection4: StateFlow<LabelValuePair?> = _selection4
    private val _selection5: MutableStateFlow<LabelValuePair?> = MutableStateFlow(null)
    val selection5: StateFlow<LabelValuePair?> = _selection5

    /**
     * Reads the list as it is at call time, so it returns true only when popping the top page
     * would still leave a page behind.
     */
    fun hasMultipleItems(): Boolean {
        return items.value.size > 1
    }

    /**
     * dropLast(1) on an empty list returns an empty list, so calling this with no pages is
     * harmless.
     */
    fun removeLastItem() {
        viewModelScope.launch {
            _items.emit(_items.value.dropLast(1))
        }
    }

    fun appendState(state: AiSettingsState) {
        viewModelScope.launch {
            _items.emit(_items.value + state)
        }
    }

    fun resetItems(state: AiSettingsState) {
        viewModelScope.launch {
            _items.emit(listOf(state))
        }
    }

    /**
     * Trimming means "  soup " is stored as "soup". A keyword of only spaces becomes empty, so it
     * fails the isNotBlank checks in submitSelections and submitKeyword.
     */
    fun updateKeyword(keyword: String) {
        viewModelScope.launch {
            _keyword.emit(keyword.trim())
        }
    }

    /**
     * Matches by the value field, not by object identity. Tapping A when A is chosen clears the
     * selection; tapping B when A is chosen replaces A with B. The other four toggles follow the
     * same rule for their own selections.
     */
    fun toggleSelection1(item: LabelValuePair) {
        viewModelScope.launch {
            val current = _selection1.value
            if (current?.value == item.value) {
                _selection1.emit(null) // deselect if clicked again
            } else {
                _selection1.emit(item)
            }
        }
    }

    fun toggleSelection2(item: LabelValuePair) {
        viewModelScope.launch {
            val current = _selection2.value
            if (current?.value == item.value) {
                _selection2.emit(null) // deselect if clicked again
            } else {
                _selection2.emit(item)
            }
        }
    }

    fun toggleSelection3(item: LabelValuePair) {
        viewModelScope.launch {
            val current = _selection3.value
            if (current?.value == item.value) {
                _selection3.emit(null) // deselect if clicked again
            } else {
                _selection3.emit(item)
            }
        }
    }

    fun toggleSelection4(item: LabelValuePair) {
        viewModelScope.launch {
            val current = _selection4.value
            if (current?.value == item.value) {
                _selection4.emit(null) // deselect if clicked again
            } else {
                _selection4.emit(item)
            }
        }
    }

    fun toggleSelection5(item: LabelValuePair) {
        viewModelScope.launch {
            val current = _selection5.value
            if (current?.value == item.value) {
                _selection5.emit(null) // deselect if clicked again
            } else {
                _selection5.emit(item)
            }
        }
    }

    /**
     * Clears only the local keyword and selections; nothing is pushed to aiSetting.
     */
    fun resetSelections() {
        viewModelScope.launch {
            _keyword.emit("")
            _selection1.emit(null)
            _selection2.emit(null)
            _selection3.emit(null)
            _selection4.emit(null)
            _selection5.emit(null)
        }
    }

    /**
     * aiSetting.reset() runs at once, while the local clear and showLoading run in launched
     * coroutines.
     */
    fun clearAllAndSave() {
        resetSelections()
        aiSetting.reset()
        viewModelScope.launch {
            aiSetting.showLoading()
        }
    }

    /**
     * Does nothing when the keyword is blank and all five selections are null. Otherwise it writes
     * all six fields, including the unset ones, so earlier values in aiSetting are overwritten.
     */
    fun submitSelections() {
        if (
            keyword.value.isNotBlank() ||
            selection1.value != null ||
            selection2.value != null ||
            selection3.value != null ||
            selection4.value != null ||
            selection5.value != null
        ) {
            aiSetting.setKeyword(keyword.value)
            aiSetting.setFirstOption(AiSettingItem.map(selection1.value))
            aiSetting.setSecondOption(AiSettingItem.map(selection2.value))
            aiSetting.setThirdOption(AiSettingItem.map(selection3.value))
            aiSetting.setFourthOption(AiSettingItem.map(selection4.value))
            aiSetting.setFifthOption(AiSettingItem.map(selection5.value))
            viewModelScope.launch {
                aiSetting.showLoading()
            }
            // Sends the same values that were just written, so the event matches what aiSetting
            // now holds.
            analytics.sendAiSettingDoneButtonClickEvent(
                keyword = keyword.value,
                mainIngredient = selection1.value?.value,
                cuisineType = selection2.value?.value,
                feeling = selection3.value?.value,
                nutritionConstraintLevel = selection4.value?.value,
                healthProblem = selection5.value?.value
            )
        }
    }

    /**
     * Both the guard and the writes ignore the keyword and selection5; aiSetting's keyword is set
     * to "" and its fifth option to null. If only selection5 is set, this call does nothing.
     */
    fun submitPartialSelections() {
        if (
            selection1.value != null ||
            selection2.value != null ||
            selection3.value != null ||
            selection4.value != null
        ) {
            aiSetting.setKeyword("")
            aiSetting.setFirstOption(AiSettingItem.map(selection1.value))
            aiSetting.setSecondOption(AiSettingItem.map(selection2.value))
            aiSetting.setThirdOption(AiSettingItem.map(selection3.value))
            aiSetting.setFourthOption(AiSettingItem.map(selection4.value))
            aiSetting.setFifthOption(null)

            viewModelScope.launch {
                aiSetting.showLoading()
            }

            analytics.sendAiSettingDoneButtonClickEvent(
                mainIngredient = selection1.value?.value,
                cuisineType = selection2.value?.value,
                feeling = selection3.value?.value,
                nutritionConstraintLevel = selection4.value?.value
            )
        }
    }

    /**
     * Writes only the fifth option and clears the keyword and the other four options in aiSetting,
     * even if they are set locally.
     */
    fun submitSelection5() {
        if (selection5.value != null) {
            aiSetting.setKeyword("")
            aiSetting.setFirstOption(null)
            aiSetting.setSecondOption(null)
            aiSetting.setThirdOption(null)
            aiSetting.setFourthOption(null)
            aiSetting.setFifthOption(AiSettingItem.map(selection5.value))
            viewModelScope.launch {
                aiSetting.showLoading()
            }
            analytics.sendAiSettingDoneButtonClickEvent(
                healthProblem = selection5.value?.value
            )
        }
    }

    /**
     * The mirror of submitSelection5: only the trimmed keyword is kept, and all five options in
     * aiSetting are cleared.
     */
    fun submitKeyword() {
        if (keyword.value.isNotBlank()) {
            aiSetting.setKeyword(keyword.value)
            aiSetting.setFirstOption(null)
            aiSetting.setSecondOption(null)
            aiSetting.setThirdOption(null)
            aiSetting.setFourthOption(null)
            aiSetting.setFifthOption(null)
            viewModelScope.launch {
                aiSetting.showLoading()
            }
            analytics.sendAiSettingDoneButtonClickEvent(
                keyword = keyword.value
            )
        }
    }

    /**
     * Seeds the stack only when it is empty. Since onStop always empties it, each start builds the
     * first page from aiSetting's current search terms.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (items.value.isEmpty()) {
            val terms = aiSetting.buildSearchTerms()
            // With no search terms the first entry is Saved, the page with the keyword field and
            // the other settings' buttons, instead of a CurrentSettings with an empty list.
            val state = if (terms.isNotEmpty()) {
                AiSettingsState.CurrentSettings(settings = terms)
            } else {
                AiSettingsState.Saved
            }
            appendState(state)
        }
    }

    /**
     * Emptying the stack here is what makes the next onStart rebuild the first page; the keyword
     * and selections are left as they are.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        viewModelScope.launch {
            _items.emit(emptyList())
        }
    }
}

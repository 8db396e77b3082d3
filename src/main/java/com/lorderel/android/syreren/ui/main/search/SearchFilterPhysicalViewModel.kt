/*
 * Exposes the physical, allergen and nutrition search details and their selected entries as
 * repository flows, and keeps a hasSelection flag in step with them. The first allergen selection
 * count sets the flag. After that, only a count of zero or a count equal to the size of the last
 * shared item changes it, and any non-empty shared item forces it true. The index getters read the
 * current LiveData values together with a stored title. Both public functions write through the
 * repositories on viewModelScope.
 */
package com.lorderel.android.syreren.ui.main.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import com.lorderel.android.data.enums.SearchQueryType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import flows.EventFlow

class SearchFilterPhysicalViewModel constructor(
    private val apiSyrerenRepository: ApiSyrerenRepository,
    private val searchRepository: ApiSearchRepository,
    private val searchShareItem: EventFlow,
) : ViewModel() {

    //physical
    val physicalDetailsFlow = apiSyrerenRepository.getSearchDetailFromType(SearchDetailType.PHYSICAL)
    val allergenDetailsFlow = apiSyrerenRepository.getSearchDetailFromType(SearchDetailType.ALLERGEN)

    val nutritionDetailsFlow =
        apiSyrerenRepository.getSearchDetailFromType(SearchDetailType.NUTRITION)

    /**
     * Counts only allergen-type selections, and this count alone drives hasSelection in init.
     */
    val selectedCountFlow = searchRepository.countSelectedByTypes(
        SearchDetailType.ALLERGEN,
    )

    val negativeKeywordFlow = searchRepository.getQuery(SearchQueryType.NEGATIVE_KEYWORD)

    /**
     * Stays null until the first count arrives, and init uses that null to tell the first emission
     * apart from later ones.
     */
    val hasSelection = MutableLiveData<Boolean>()

    private val physicalSelectedFlow =
        apiSyrerenRepository.getSearchDetailIsSelected(SearchDetailType.PHYSICAL)

    /**
     * asLiveData collects only while observed, so the value is null until then and
     * physicalSelectedIndex returns 0.
     */
    val physicalSelectedLiveData = physicalSelectedFlow.asLiveData()

    private var physicalTitle = ""

    // Position of the entry with the current title, or the last position when none matches
    val physicalSelectedIndex: Int
        get() {
            val list = physicalSelectedLiveData.value

            return if (list != null) {
                // With three entries and no title match, the getter returns lastIndex 2; an empty
                // list gives -1.
                val index = list.indexOfFirst { it.title == physicalTitle }
                (if (index == -1) null else index)
                    ?: list.lastIndex
            } else {
                0
            }
        }

    // allergen

    private val allergenSelectedFlow =
        apiSyrerenRepository.getSearchDetailIsSelected(SearchDetailType.ALLERGEN)


    // nutrition
    private val nutritionSelectedFlow =
        apiSyrerenRepository.getSearchDetailIsSelected(SearchDetailType.NUTRITION)

    val nutritionSelectedLiveData = nutritionSelectedFlow.asLiveData()

    private var nutritionTitle = ""

    private val meFlow = apiSyrerenRepository.getMeFlow()

    // Position of the entry with the current title, or the last position when none matches
    val nutritionSelectedIndex: Int
        get() {
            val list = nutritionSelectedLiveData.value

            return if (list != null) {
                val index = list.indexOfFirst { it.title == nutritionTitle }
                (if (index == -1) null else index)
                    ?: list.lastIndex
            } else {
                0
            }
        }

    init {
        // The first count decides the initial state; later only none or all selected change it
        selectedCountFlow.onEach { count ->
            if (hasSelection.value == null) {
                hasSelection.value = count > 0
            } else if (count == 0) {
                hasSelection.value = false
            } else if (count == searchShareItem.readOnlyFlow.replayCache.lastOrNull()?.size) {
                hasSelection.value = true
            }
        }.launchIn(viewModelScope)

        // An empty emission leaves the flag as it is.
        searchShareItem.readOnlyFlow.onEach {
            if (it.isNotEmpty()) {
                hasSelection.value = true
            }
        }.launchIn(viewModelScope)
    }

    fun resetSelectedByType(type: SearchDetailType) {
        viewModelScope.launch {
            // The reset runs before the negative keyword is cleared, in the same coroutine.
            apiSyrerenRepository.resetSelectedByType(type)
            searchRepository.updateQuery("", SearchQueryType.NEGATIVE_KEYWORD)
        }
    }

    fun updateNegativeKeyword(text: String) {
        viewModelScope.launch {
            searchRepository.updateQuery(text, SearchQueryType.NEGATIVE_KEYWORD)
        }
    }
}

/*
 * Exposes the meal-timing search details for the filter screen and runs repository writes on
 * viewModelScope, so a launched update is cancelled if the ViewModel is cleared before it
 * finishes.
 */
package com.lorderel.android.syreren.ui.main.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository

import kotlinx.coroutines.launch

class SearchFilterTimingViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val searchRepository: ApiSearchRepository
): ViewModel() {

    /**
     * Fixed to MEALTIMING at construction, while resetSelectedByType accepts any type.
     */
    val searchDetailFlow = apiSyreren.getSearchDetailFromType(SearchDetailType.MEALTIMING)

    fun resetSelectedByType(type: SearchDetailType) {
        viewModelScope.launch{
            apiSyreren.resetSelectedByType(type)
        }
    }

    fun updateCheckMenuStageLimit(limit: Boolean) {
        viewModelScope.launch{
            searchRepository.updateLimit(limit)
        }
    }


}

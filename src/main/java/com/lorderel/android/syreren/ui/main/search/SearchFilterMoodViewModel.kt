/*
 * Supplies the meal category and meal feeling lists as repository flows, and forwards selection
 * resets to the repository.
 */
package com.lorderel.android.syreren.ui.main.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchFilterMoodViewModel @Inject constructor(
    private val apiSyreren: ApiSyrerenRepository,
) : ViewModel() {
    val categoryFlow = apiSyreren.getSearchDetailFromType(SearchDetailType.MEALCATEGORY)
    val feelingFlow = apiSyreren.getSearchDetailFromType(SearchDetailType.MEALFEELING)

    /**
     * The reset runs in viewModelScope, so it keeps going if the fragment's view is destroyed but
     * is cancelled when the view model is cleared.
     */
    fun resetSelectedByType(type: SearchDetailType) {
        viewModelScope.launch {
            apiSyreren.resetSelectedByType(type)
        }
    }
}

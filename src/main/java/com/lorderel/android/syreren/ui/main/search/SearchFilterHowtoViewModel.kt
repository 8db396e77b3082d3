/*
 * Exposes the cooking-method search details as a flow and caches the first list it emits, so font
 * names can be looked up by key without suspending; selection and cooking-time resets run in
 * viewModelScope, so they are cancelled with the ViewModel.
 */
package com.lorderel.android.syreren.ui.main.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datetime.ResourceHelper
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchFilterHowtoViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val apiSearchRepository: ApiSearchRepository,
    private val resourceUtil: ResourceHelper,
): ViewModel() {
    /**
     * Stays null until the init coroutine receives its first emission.
     */
    private var details: List<SearchDetail>? = null
    val cookingMethodFlow = apiSyreren
        .getSearchDetailFromType(SearchDetailType.COOKINGMETHOD)

    private val cookingTimeFlow = apiSyreren.getCookingTime()

    init {
        viewModelScope.launch {
            // Stores the first emitted list of cooking methods
            cookingMethodFlow.first {
                details = it
                // Returning true ends first() after one list, so later emissions never refresh the
                // cache.
                true
            }
        }
    }

    fun resolveFontByKey(key: String): String {
        // Unknown keys, or a lookup before the cache is filled, yield an empty string.
        return details?.find { it.key == key }?.let {
            resourceUtil.getStringByName(it.font!!)
        } ?: ""
    }

    fun resetSelectedByType(type: SearchDetailType) {
        viewModelScope.launch {
            apiSyreren.resetSelectedByType(type)
        }
    }

    fun resetTime() {
        viewModelScope.launch {
            apiSearchRepository.updateCookingTime(5)
        }
    }
}

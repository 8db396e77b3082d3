/*
 * Backs the keyword search screen: it exposes the stored query, trend keywords and frequently used
 * keywords as flows, and turns typed text into autocomplete suggestions. Text written to keyword
 * waits 500 ms of quiet before a request, and flatMapLatest cancels the previous request when
 * newer text arrives. Results land in suggestions, while updateKeyword writes the chosen keyword
 * to the repository query.
 */
package com.lorderel.android.syreren.ui.main.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lorderel.android.data.model.AutoComplete
import com.lorderel.android.data.model.FrequentlyUsedKeywords
import com.lorderel.android.data.model.TrendKeywords
import com.lorderel.android.syreren.syreren_repository.old.ApiSyrerenRepository
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import playback.PlaybackController
import retrofit2.Response
import com.lorderel.android.data.enums.SearchQueryType

class SearchKeywordChipsViewModel(
    private val apiSyreren: ApiSyrerenRepository,
    private val dispatcher: PlaybackController,
    private val searchRepository: ApiSearchRepository
) : ViewModel() {

    val query = searchRepository.getQuery(SearchQueryType.QUERY)

    val keyword = MutableLiveData("")

    /**
     * A failed request is logged and the flow ends without emitting; a null body becomes an empty
     * TrendKeywords, so collectors never see null.
     */
    val trendKeywords = searchRepository
        .trendKeywords
        .catch { Logger.d(it) }
        .map { it.body() as TrendKeywords? }
        .map { TrendKeywords(it?.trend_keywords ?: listOf()) }

    /**
     * Keeps at most the first ten keywords; a null body or list yields null, and a list equal to
     * the last one is skipped.
     */
    val frequentlyUsedKeywords = apiSyreren
        .getFrequentlyUsedKeywordsFlow()
        .catch { Logger.d(it) }.map {
            (it as Response<*>).body() as FrequentlyUsedKeywords?
        }.map { it?.frequently_used_keywords?.take(10) }
        .distinctUntilChanged()

    val suggestions = MutableLiveData<List<String>>()

    init {
        // Each debounced keyword starts its own autocomplete request and cancels the one before
        keyword.asFlow()
            .debounce(500)
            .flatMapLatest {
                apiSyreren
                    .getAutoComplete(it)
                    .catch { Logger.d(it) }
                    .onEach {
                        val res = (it as Response<*>).body() as AutoComplete?
                        res ?: return@onEach
                        suggestions.value = res.suggestion
                    }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Writes the repository query, not keyword, so this starts no autocomplete request.
     */
    fun updateKeyword(keyword: String) {
        viewModelScope.launch {
            searchRepository.updateQuery(keyword, SearchQueryType.QUERY)
        }
    }
}

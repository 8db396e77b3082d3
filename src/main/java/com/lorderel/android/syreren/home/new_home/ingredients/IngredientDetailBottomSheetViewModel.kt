/*
 * Keeps the selected ingredient id and the loading state of its detail. setSelectedIndex stores
 * the id. loadIngredientDetail launches collectDetail, which reads that id once and collects the
 * flow built by flowFactory. That flow sets uiState to Empty on start, publishes Success with
 * trimmed item text for each result, and on error publishes Failure and reports it to analytics.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import home.usecases.FoodArticleUseCase

internal class IngredientDetailBottomSheetViewModel(
    getIngredientDetailUseCase: FoodArticleUseCase,
    analytics: FirebaseAnalyticsHelper
) : ViewModel() {

    /**
     * Selected ingredient id, 0 until setSelectedIndex runs; changing it has no effect until
     * another load starts.
     */
    private val _state = MutableStateFlow(0)
    val state: StateFlow<Int> = _state

    private val _uiState: MutableStateFlow<DetailState> = MutableStateFlow(DetailState.Empty)
    val uiState: StateFlow<DetailState> = _uiState

    // Builds the detail flow for an ingredient id and mirrors its progress into uiState.
    private val flowFactory = { id: Int ->
        getIngredientDetailUseCase.fetchFoodArticle(id)
            .onStart {
                _uiState.update { DetailState.Empty }
            }
            .catch { cause ->
                timber.log.Timber.d(cause)
                _uiState.update { DetailState.Failure(cause) }
                analytics.sendExceptionNonFatal(cause)
            }
            .onEach { res ->
                _uiState.update {
                    DetailState.Success(
                        res.copy(
                            foodArticleItems = res.foodArticleItems.map {
                                // Strips leading and trailing whitespace, so " Salt \n" becomes
                                // "Salt".
                                it.copy(text = it.text.trim().toString())
                            }
                        )
                    )
                }
            }
    }

    suspend fun collectDetail() {
        // Suspends until the flow completes, and builds a fresh flow on every call.
        flowFactory(state.value).collect()
    }

    fun loadIngredientDetail() {
        viewModelScope.launch {
            collectDetail()
        }
    }

    fun setSelectedIndex(index: Int) {
        _state.update { index }
    }
}

/*
 * Holds the paged shopping list history and passes item clicks to analytics. The Pager loads 5
 * items at first and 5 per page after that. It takes each PagingSource from a Provider, so every
 * invalidation gets a fresh source. refreshPaging replaces pagingFlow with a new pager, and
 * collectors must read the property again to see it.
 */
package com.lorderel.android.syreren.shopping_list.ui.history.view.list

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.lorderel.android.syreren.syreren_repository.menu.paging.ShoppingListHistoriesPagingSource
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

@HiltViewModel
class ShoppingListHistoryViewModel @Inject constructor(
    private val analytics: FirebaseAnalyticsHelper,
    private val shoppingListHistoriesPagingSource: Provider<ShoppingListHistoriesPagingSource>,
) : ViewModel() {

    sealed class UiState {
        object Idle : UiState()
    }

    private val uiState = mutableStateOf<UiState>(UiState.Idle)

    /**
     * cachedIn ties the loaded pages to viewModelScope, so they outlive the fragment's view and
     * configuration changes.
     */
    var pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 5,
            initialLoadSize = 5,
        ),
        pagingSourceFactory = { shoppingListHistoriesPagingSource.get() },
    )
        .flow
        .cachedIn(viewModelScope)
        private set

    fun onItemClick(id: Int) {
        // The click only reaches analytics; this method starts no navigation.
        analytics.sendClickShoppingListItem(id)
    }

    fun refreshPaging() {
        pagingFlow = Pager(
            config = PagingConfig(
                pageSize = 5,
                initialLoadSize = 5,
            ),
            pagingSourceFactory = { shoppingListHistoriesPagingSource.get() },
        )
            .flow
            .cachedIn(viewModelScope)
    }
}

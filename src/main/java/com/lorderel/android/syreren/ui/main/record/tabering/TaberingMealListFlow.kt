/*
 * Wraps each list the source flow emits in a TaberingListUiState; collecting this flow collects
 * the mapped source.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import com.lorderel.android.data.model.Evvevan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.meal.TaberingListUiState

class TaberingMealListFlow(
    private val source: Flow<List<Evvevan>>
) : Flow<TaberingListUiState> by source.map({ tabesheets ->
    TaberingListUiState(tabesheets)
})

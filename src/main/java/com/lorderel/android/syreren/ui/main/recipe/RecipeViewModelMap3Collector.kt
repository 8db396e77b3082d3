package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null value counts as not a candidate, so the view stays visible.
 */
class RecipeViewModelMap3Collector<T>(private val collector: FlowCollector<Int>) : FlowCollector<Candidate?> {
    // Hidden while the value is a candidate, shown otherwise
    override suspend fun emit(value: Candidate?) = collector.emit(
        if (value?.isCandidate == true) View.GONE else View.VISIBLE
    )
}

package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits VISIBLE only when the candidate is non-null and its isCandidate flag is true; a null
 * candidate or a false flag gives GONE.
 */
class RecipeViewModelSpecialMap2Collector(private val collector: FlowCollector<Int>) : FlowCollector<Candidate?> {
    override suspend fun emit(value: Candidate?) {
        collector.emit(if (value?.isCandidate == true) View.VISIBLE else View.GONE)
    }
}

/*
 * Turns each nullable candidate into a color int from the model's colors; a null value, or one
 * whose isCandidate is not true, gets the non-candidate color.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Candidate
import kotlinx.coroutines.flow.FlowCollector
import res.ColorIds

class RecipeViewModelMap4Collector<T>(private val collector: FlowCollector<Int>, private val model: RecipeViewModel) : FlowCollector<Candidate?> {
    // Resolves the color for the candidate state of the value
    override suspend fun emit(value: Candidate?) = collector.emit(
        RecipeViewModel.colorsOf(model).getColor(if (value?.isCandidate == true) ColorIds.candidateColor else ColorIds.nonCandidateColor)
    )
}

/*
 * Puts the response's candidate into the view model's candidate flow and its is_already_added flag
 * into the live data.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.CandidateResponse
import kotlinx.coroutines.flow.update

internal class CandidateResponseHandler(private val viewModel: RecipeViewModel) : Function1<CandidateResponse, Unit> {
    override fun invoke(response: CandidateResponse) {
        viewModel.candidateFlow.update { response.candidate }
        viewModel.isAlreadyAddedLiveData.value = response.candidate.is_already_added
    }
}

/*
 * Starts two concurrent collectors in the receiver scope that pass view-model flow emissions on to
 * the fragment and its view model. Each collector runs until that scope is cancelled.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects the candidate flow and the candidate tool tip state flow of the fragment's view model.
 */
internal fun CoroutineScope.observeRecipeFragment(fragment: RecipeFragment): Unit {
    launch {
        RecipeFragment.getViewModel(fragment).candidateFlow.collect {
            // Only non-null candidates trigger onCandidateChanged, and the value itself is not
            // passed on.
            if (it != null) {
                RecipeFragment.getViewModel(fragment).onCandidateChanged()
            }
        }
    }
    launch {
        RecipeFragment.getViewModel(fragment).toolTipStateFlow.collect {
            if (it == RecipeViewModel.CandidateToolTipAnimatorState.Enter) {
                // Passes this collector's own coroutine scope, not the outer receiver scope.
                RecipeFragment.showToolTipEnter(fragment, this@launch)
            } else if (it == RecipeViewModel.CandidateToolTipAnimatorState.Exit) {
                RecipeFragment.hideToolTip(fragment)
            } else if (it == RecipeViewModel.CandidateToolTipAnimatorState.Complete) {
                RecipeFragment.completeToolTip(fragment)
            }
        }
    }
}

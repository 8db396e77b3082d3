package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Action of the enter candidate tooltip animation in RecipeFragment that hides the candidate tooltip
 * five seconds after it is invoked.
 */
class EnterCandidateTooltipAnimationDelayed(
    private val scope: CoroutineScope,
    private val fragment: RecipeFragment,
) : () -> Unit {
    override fun invoke() {
        hideAfterDelay()
    }

    private fun hideAfterDelay() {
        // Each call launches its own coroutine in scope, so repeated calls schedule separate
        // hides, and cancelling scope drops any pending hide.
        scope.launch {
            // Wait for five seconds and then hide the candidate tooltip
            delay(5000)

            fragment.viewModel.hideCandidateTooltip()
        }
    }
}

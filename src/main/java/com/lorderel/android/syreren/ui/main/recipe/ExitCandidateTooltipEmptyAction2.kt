package com.lorderel.android.syreren.ui.main.recipe

/**
 * Second no-op action of the exit candidate tooltip animation in RecipeFragment.
 */
object ExitCandidateTooltipEmptyAction2 : () -> Unit {
    /**
     * Does nothing, like ExitCandidateTooltipEmptyAction, but is a separate object.
     */
    override fun invoke() {
        // NOP
    }
}

package com.lorderel.android.syreren.ui.main.recipe

/**
 * No-op action of the exit candidate tooltip animation in RecipeFragment.
 */
object ExitCandidateTooltipEmptyAction : () -> Unit {
    /**
     * Does nothing; as an object, every use shares this one instance.
     */
    override fun invoke() {
        // NOP
    }
}

package com.lorderel.android.syreren.ui.main.recipe

/**
 * No-op action of the enter candidate tooltip animation in RecipeFragment.
 */
object EnterCandidateTooltipEmptyAction : () -> Unit {
    /**
     * Does nothing; as an object, every use shares this one instance.
     */
    override fun invoke() {
        // NOP
    }
}

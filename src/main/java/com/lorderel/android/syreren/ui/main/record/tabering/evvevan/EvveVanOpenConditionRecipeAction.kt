/*
 * Opens the condition recipe screen with every recipe type, from the main container's nav
 * controller. The open only happens while the given coroutine scope is still active.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import android.content.Context
import com.lorderel.android.data.data.ConditionRecipeType
import app.di.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.links.findNavControllerForFragment
import app.links.navigateToConditionRecipe

internal class EvveVanOpenConditionRecipeAction(
    private val scope: CoroutineScope,
    private val fragment: EvveVanFragment
) : Function0<Unit> {
    override fun invoke() {
        // Ignores the click once the scope is cancelled, such as after its composition left.
        if (!scope.isActive) return
        fragment.findNavControllerForFragment(
            ViewIds.mainContainer
        )?.let { navController ->
            val context: Context = fragment.requireContext()
            // The true flag and ALL are fixed, so every call opens the same configuration.
            navController.navigateToConditionRecipe(
                context,
                true,
                ConditionRecipeType.ALL
            )
        }
    }
}

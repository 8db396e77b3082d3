/*
 * Resolves a store owner by calling the given producer on every invocation, caching nothing
 * itself.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.lifecycle.ViewModelStoreOwner

internal class RecipeFragmentViewModelsDefault2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}

/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces the lazy, and
 * later calls reuse that owner.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class RecipeFragmentViewModelsDefault3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.getViewModelStore()
    }
}

/*
 * Picks the view-model factory for a lazily resolved store owner. It uses the owner's default
 * factory when the owner has one and the fragment's own default factory otherwise.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class RecipeFragmentViewModelsDefault10(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call and reuses it afterwards.
        val owner = owner.value
        val owner1 = owner as? HasDefaultViewModelProviderFactory
        return  (if (owner1 != null) owner1.getDefaultViewModelProviderFactory() else null) ?: fragment.getDefaultViewModelProviderFactory()
    }
}

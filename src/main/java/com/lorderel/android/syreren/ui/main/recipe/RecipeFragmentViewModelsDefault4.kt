/*
 * Chooses creation extras in order: the producer's result when the producer exists and returns
 * non-null, then the owner's default extras, then CreationExtras.Empty.
 */
package com.lorderel.android.syreren.ui.main.recipe

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class RecipeFragmentViewModelsDefault4(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        return  if(result != null) result
        else {
            // The lazy owner is forced only on this fallback path, so a non-null producer result
            // never resolves it.
            val owner = owner.value

            val owner1 = owner as? HasDefaultViewModelProviderFactory
            (if (owner1 != null) owner1.getDefaultViewModelCreationExtras() else null) ?: CreationExtras.Empty
        }
    }
}

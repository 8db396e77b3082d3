/*
 * Picks the CreationExtras used to create a view model. The explicit producer wins if it is set
 * and returns a value; otherwise the owner's default extras are used if the owner supplies a
 * default factory; otherwise CreationExtras.Empty.
 */
package com.lorderel.android.syreren.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner is read only here, so the lazy owner is resolved only when the producer is absent.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

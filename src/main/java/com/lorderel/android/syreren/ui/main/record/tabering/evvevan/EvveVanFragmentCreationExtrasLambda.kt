/*
 * Supplies the CreationExtras for a lazily resolved view model. A caller-given producer wins when
 * it yields a non-null value; otherwise the owner's default extras are used, and otherwise an
 * empty set.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class EvveVanFragmentCreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading owner.value resolves the lazy owner if this is the first access.
        val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

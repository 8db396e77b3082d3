/*
 * Picks the ViewModelProvider.Factory for a lazily resolved view model, preferring the owner's
 * default factory.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EvveVanFragmentFactoryLambda(
    private val f: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory fails the safe cast,
        // so the fragment's own default factory is returned instead and a factory always comes
        // back.
        return hasDefaultFactory?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

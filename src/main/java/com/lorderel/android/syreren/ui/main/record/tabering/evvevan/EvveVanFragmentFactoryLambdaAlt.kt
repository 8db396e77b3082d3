package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EvveVanFragmentFactoryLambdaAlt(
    private val f: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Same fallback as EvveVanFragmentFactoryLambda. The owner's default factory comes first,
     * then the fragment's, so the result is never null.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

/*
 * Returns the given extras provider's result, or else the parent fragment's default creation
 * extras; requireParentFragment throws if there is no parent.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ParentCreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = provider?.invoke()
        ?: fragment.requireParentFragment().defaultViewModelCreationExtras
}

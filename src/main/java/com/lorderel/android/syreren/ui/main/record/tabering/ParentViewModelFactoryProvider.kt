/*
 * Returns the parent fragment's default ViewModel factory; requireParentFragment throws when the
 * fragment is not nested in a parent.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ParentViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireParentFragment().defaultViewModelProviderFactory
}

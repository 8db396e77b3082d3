/*
 * Returns the parent fragment's ViewModelStore, so ViewModels are kept at the parent's scope;
 * throws without a parent.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ParentViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireParentFragment().viewModelStore
}

/*
 * Returns the view model store of the lazily resolved owner. The owner is resolved on the first
 * call.
 */
package com.lorderel.android.syreren.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}

/*
 * Wraps a producer function and calls it again on every invocation, without caching the owner.
 */
package com.lorderel.android.syreren.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}

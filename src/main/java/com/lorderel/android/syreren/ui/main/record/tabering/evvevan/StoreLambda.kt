/*
 * Yields the ViewModelStore of a lazily resolved owner, so the owner is resolved only when invoke
 * runs, not at construction.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class StoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }
}

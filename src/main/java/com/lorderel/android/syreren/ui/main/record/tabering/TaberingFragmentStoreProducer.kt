/*
 * Yields the ViewModelStore of a lazily resolved owner, so the owner is created only when the
 * store is first asked for.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TaberingFragmentStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }
}

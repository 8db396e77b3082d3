/*
 * Gives the ViewModelStore held by the owner; the lazy owner is resolved on the first call, not
 * when this producer is built.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TaberingFragmentStoreProducerAlt(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

  override fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }
}

/*
 * Wraps an untyped producer so that its result comes back as a ViewModelStoreOwner.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TaberingFragmentOwnerCast(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

  override fun invoke(): ViewModelStoreOwner {
    // A result of any other type, or null, makes this cast throw.
    return ownerProducer() as ViewModelStoreOwner
  }
}

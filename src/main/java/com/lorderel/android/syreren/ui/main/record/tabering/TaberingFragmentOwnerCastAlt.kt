/*
 * Adapts a producer of unknown result type into one typed as returning a ViewModelStoreOwner.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TaberingFragmentOwnerCastAlt(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

  override fun invoke(): ViewModelStoreOwner {
    // The cast runs on each call, so a wrong or null result throws here.
    return ownerProducer() as ViewModelStoreOwner
  }
}

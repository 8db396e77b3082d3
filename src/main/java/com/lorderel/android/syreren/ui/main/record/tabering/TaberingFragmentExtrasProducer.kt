/*
 * Supplies CreationExtras for creating a view model, falling back from a caller's producer to the
 * owner's defaults, then to empty.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class TaberingFragmentExtrasProducer(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    // A producer that exists but returns null also falls through, because ?: tests the result and
    // not only the producer.
    return extrasProducer?.let {
      it()
    } ?: run {
      (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
  }
}

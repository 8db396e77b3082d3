/*
 * Picks CreationExtras for building a view model: the given producer's result, else the lazy
 * owner's default extras, else CreationExtras.Empty.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class TaberingFragmentExtrasProducerAlt(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
    // owner.value is read only in the fallback, so the lazy owner stays unresolved whenever the
    // producer yields extras.
    return extrasProducer?.let {
      it()
    } ?: run {
      (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
  }
}

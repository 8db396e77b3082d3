/*
 * Supplies the CreationExtras used to build a ViewModel. A non-null result from the given producer
 * wins; otherwise the lazily resolved store owner's defaults are used.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasLambda(private val function: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    if (function != null) {
      // A null result is treated like having no producer, so control falls through to the owner
      // instead of returning null.
      val extras = function.invoke() as CreationExtras?
      if (extras != null) {
        return extras
      }
    }
    // Otherwise use the owner's default creation extras, or empty extras if it has none.
    val storeOwner = owner.value
    val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
    return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}

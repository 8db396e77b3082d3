package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import functiontypes.Function0
import kotlinunit.Lazy
import kotlin.jvm.internal.Lambda
import viewmodel.CreationExtras

internal class ExtrasLambda(private val function: Function0?, private val owner: Lazy) : Lambda<CreationExtras>(0), Function0 {
  override fun invoke(): CreationExtras {
    // Extras from the supplied function take priority; a null function or null result falls
    // through to the defaults.
    if (function != null) {
      val extras = function.invoke() as CreationExtras?
      if (extras != null) {
        return extras
      }
    }
    // Otherwise use the owner's default creation extras, or empty extras if it has none.
    val storeOwner = FragmentViewModelLazyKt.a(owner)
    // Owners without a default factory contribute no extras.
    val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
    return factoryOwner?.getDefaultViewModelCreationExtras() ?: CreationExtras.Empty.INSTANCE
  }
}

/*
 * Publishes whether the user's current DravaZo has a deprecated Nyuugan to the view model's flow,
 * then either collects the renewal dialog flow or clears the dialog flag.
 */
package com.lorderel.android.syreren.ui.main

import com.lorderel.android.data.model.Me
import kotlinx.coroutines.flow.collect

class NyuuganRenewalDialogUpdate(
  private val me: Me,
  private val model: MainViewModel,
) {
  suspend fun run(): Unit {
    // A null currentDravaZo counts as false.
    val hasDeprecatedNyuugan = me.user.currentDravaZo?.hasDeprecatedNyuugan ?: false
    val flow = model._nyuuganRenewalDialog
    // Retry until the new flag is published atomically
    do {
      val old = flow.value
    } while (!flow.compareAndSet(old, hasDeprecatedNyuugan))
    if (hasDeprecatedNyuugan) {
      model.nyuuganRenewalDialogFlow.collect()
    } else {
      model.nyuuganRenewalDialog = false
    }
  }

}

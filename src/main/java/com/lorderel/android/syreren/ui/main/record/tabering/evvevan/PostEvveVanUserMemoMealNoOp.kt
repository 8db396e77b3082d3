/*
 * A no-argument callback singleton; calling it has no effect.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

private object PostEvveVanUserMemoMealNoOp : () -> Unit {
  override fun invoke() { }
}

/*
 * A no-argument callback singleton whose invoke does nothing.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

private object OnClickMinusUserTelletiaMenuNoOp : () -> Unit {
  override fun invoke() { }
}

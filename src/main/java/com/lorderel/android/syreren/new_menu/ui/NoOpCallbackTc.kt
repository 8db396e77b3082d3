/*
 * A callback whose invoke does nothing and simply returns Unit.
 */
package com.lorderel.android.syreren.new_menu.ui

object NoOpCallbackTc : () -> kotlin.Unit {
  override fun invoke(): kotlin.Unit {
    Unit
  }
}

/*
 * A function value that does nothing, used where a callback is required.
 */
package com.lorderel.android.syreren.ui.main

object NoOpAction : () -> Unit {
  override operator fun invoke(): Unit {
  }
}

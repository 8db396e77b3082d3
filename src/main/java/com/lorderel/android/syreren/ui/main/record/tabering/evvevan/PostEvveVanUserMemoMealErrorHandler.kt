/*
 * An error callback singleton that ignores every throwable passed to it.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

private object PostEvveVanUserMemoMealErrorHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) { }
}

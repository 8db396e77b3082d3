/*
 * Adapts a (Long?) -> Unit function to a LiveData Observer, and exposes that function through
 * FunctionAdapter so equality and hashing depend on the wrapped function.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapter to bridge a Kotlin function to an Observer interface. */
internal class FunctionObserverAdapter(
  private val function: (Long?) -> Unit,
) : Observer<Long?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  /**
   * Two adapters wrapping the same function are equal, and so are an adapter and any other
   * Observer that is also a FunctionAdapter with an equal delegate.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) return false
    return functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: Long?) {
    function(value)
  }
}

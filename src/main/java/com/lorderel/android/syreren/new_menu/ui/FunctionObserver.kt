/*
 * Wraps a plain function as a LiveData Observer whose identity is the wrapped function, so two
 * wrappers of the same function are equal.
 */
package com.lorderel.android.syreren.new_menu.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any observer exposing the same delegate counts as equal, so a fresh wrapper matches one
     * already registered, for example when removing it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function(value)
}

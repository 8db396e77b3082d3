/*
 * Wraps a Kotlin function as a LiveData Observer and exposes it through FunctionAdapter. Two
 * wrappers around the same function are then equal and hash alike, and each change is passed
 * straight to the function.
 */
package com.lorderel.android.syreren.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MainFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

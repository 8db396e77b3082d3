package com.lorderel.android.syreren.billing.ui.introductory

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, Unit?>) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<Any?>
        get() = function

    /**
     * Equality follows the wrapped function, so an observer built around the same function matches
     * and removeObserver can find it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

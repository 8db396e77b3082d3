/*
 * Forwards an error to m, which must be assigned before any call.
 */
package com.lorderel.android.syreren.ui.common.recyclerview

internal class NextItemsOnError() : (Throwable?) -> Unit {
    lateinit var m: (Throwable) -> Unit

    override operator fun invoke(p1: Throwable?): Unit = m(p1!!)
}

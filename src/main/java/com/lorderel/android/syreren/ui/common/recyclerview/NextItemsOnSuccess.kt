package com.lorderel.android.syreren.ui.common.recyclerview

/**
 * Passes the loaded items on and advances the model to the next page.
 */
internal class NextItemsOnSuccess() : ((Any?) -> Unit) {
    lateinit var m: (Any?) -> Unit
    lateinit var x: InfiniteRecyclerViewModel

    override operator fun invoke(p1: Any?): Unit {
        m(p1)
        // Runs only after m returns, so a throw in m leaves page unchanged.
        x.page++
    }
}

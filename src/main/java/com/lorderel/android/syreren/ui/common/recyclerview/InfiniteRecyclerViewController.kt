package com.lorderel.android.syreren.ui.common.recyclerview

import app.di.ProgressbarModel
import com.lorderel.android.util.ui.BaseEpoxyController

/**
 * Controller for an [InfiniteRecyclerView] that keeps the added items in memory,
 * builds a model for each of them and appends a progress model after them.
 */
class InfiniteRecyclerViewController(
    val addModelToThis: (Any?, InfiniteRecyclerViewController) -> Unit,
) : BaseEpoxyController() {
    private val items = mutableListOf<Any?>()

    fun addAll(items: List<Any?>): Unit {
        // Items accumulate across calls, so setData gets the whole list and models are rebuilt for
        // every item so far.
        this.items.addAll(items)
        super.setData(this.items)
    }

    override fun buildModels(items: Any?) {
        if (items is List<*>) items.forEach { addModelToThis(it, this) }
        // Its id is the number of models built before it, so it always comes after the item
        // models.
        ProgressbarModel().idsFromNumbers(modelCountBuiltSoFar)
            .addTo(this)
    }
}

/*
 * Epoxy controller base that lets subclasses append an optional header and footer while building
 * models. The two flags decide whether each model is added, so setHeader and setFooter belong
 * inside buildModels, and showFooter rebuilds with the current data to reveal the footer.
 */
package com.lorderel.android.util.ui

import app.datetime.ViewListFooterModel
import app.datetime.ViewListHeaderItemModel
import com.airbnb.epoxy.TypedEpoxyController

abstract class BaseEpoxyController : TypedEpoxyController<Any>() {
    private var isHeader = false
    private var isFooter = false

    abstract override fun buildModels(data: Any?)

    fun setFooter() {
        ViewListFooterModel()
            .setIds(modelCountBuiltSoFar)
            .addIf(isFooter, this)
    }

    fun setHeader(totalCount: Int) {
        ViewListHeaderItemModel()
            .setTotalCount(totalCount)
            .setIds(modelCountBuiltSoFar)
            .addIf(isHeader, this)
    }

    fun setIsFooter(isFooter: Boolean) {
        // Only stores the flag; it takes effect on the next model build.
        this.isFooter = isFooter
    }

    fun setIsHeader(isHeader: Boolean) {
        this.isHeader = isHeader
    }

    fun showFooter() {
        this.isFooter = true
        setData(currentData)
    }
}

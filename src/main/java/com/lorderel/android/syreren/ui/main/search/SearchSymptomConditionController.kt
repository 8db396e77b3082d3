/*
 * Adds one row per SearchDetail in the list and skips other elements; a non-list input builds
 * nothing. Each row gets the count of models already added as its ids, giving 0, 1, 2 in order.
 */
package com.lorderel.android.syreren.ui.main.search

import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.util.ui.BaseEpoxyController
import app.di.ViewListConditionSymptomModel

class SearchSymptomConditionController : BaseEpoxyController() {

    override fun buildModels(items: Any?) {
        if (items !is List<*>) return
        items.forEach {
            if (it is SearchDetail) {
                ViewListConditionSymptomModel()
                    .setDetail(it)
                    .setIds(modelCountBuiltSoFar)
                    .addTo(this)
            }
        }
    }

}

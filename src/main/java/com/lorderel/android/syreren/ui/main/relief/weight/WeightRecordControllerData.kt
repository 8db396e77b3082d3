/*
 * Bundles everything WeightRecordController needs into one immutable snapshot, and its factory
 * produces one only when all the inputs are present.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import com.lorderel.android.data.model.ZenleNo
import com.lorderel.android.syreren.ui.main.relief.ReliefArticleItem

import app.datetime.ResourceHelper

data class WeightRecordControllerData (
    val bodyRecords: List<ZenleNo>,
    val themeRecipeItems: List<WeightDetailThemeRecipeItem>,
    val articles: List<ReliefArticleItem>,
    val isShowAverage: Boolean,
    val resourceUtil: ResourceHelper
) {
    companion object {
        /**
         * Returns null if bodyRecords, themeRecipeItems, articles or isShowAverage is null, so the
         * controller builds only its fixed rows until every source has a value. Empty lists are
         * accepted.
         */
        fun create(
                bodyRecords: List<ZenleNo>?,
                themeRecipeItems: List<WeightDetailThemeRecipeItem>?,
                articles: List<ReliefArticleItem>?,
                isShowAverage: Boolean?,
                resourceUtil: ResourceHelper): WeightRecordControllerData? {
            if (bodyRecords == null) return null
            if (themeRecipeItems ==  null) return null
            if (articles == null) return null
            return isShowAverage?.let {
                WeightRecordControllerData(
                        bodyRecords,
                        themeRecipeItems,
                        articles,
                        isShowAverage,
                        resourceUtil
                )
            }

        }
    }
}

/*
 * Holds one immutable snapshot of everything the detail controller needs for a build. createOrNull
 * returns null while any of the four nullable inputs is still null, so a caller combining several
 * separately loaded sources gets no snapshot. The controller then adds no rows until all of them
 * have arrived.
 */
package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import com.lorderel.android.syreren.ui.main.relief.ReliefArticleItem
import app.datetime.ResourceHelper

data class BloodPressureDetailControllerData (
    val isShowAverage: Boolean,
    val zenleNoAtWeeks: List<ZenleNoAtWeek>,
    val themeRecipes: List<BloodPressureThemeRecipeItem>,
    val articles: List<ReliefArticleItem>,
    private val resourceUtil: ResourceHelper
) {
    companion object {
        fun createOrNull(
            isShowAverage: Boolean?,
            zenleNoAtWeeks: List<ZenleNoAtWeek>?,
            themeRecipes: List<BloodPressureThemeRecipeItem>?,
            articles: List<ReliefArticleItem>?,
            resourceUtil: ResourceHelper
        ): BloodPressureDetailControllerData? {
            isShowAverage ?: return null
            zenleNoAtWeeks ?: return null
            themeRecipes ?: return null
            articles ?: return null
            return BloodPressureDetailControllerData(isShowAverage, zenleNoAtWeeks, themeRecipes, articles, resourceUtil)
        }
    }
}

/*
 * Lists nutrition-data sources with their stored value and label resource; None has no label, so
 * its resource id is null.
 */
package com.lorderel.android.data.enums.tabering.nutritionprovider

import androidx.annotation.StringRes
import res.AppStrings

/**
 * 栄養成分の提供元
 * @param fullStringResId String Id
 */
enum class NutritionProvider(val rawValue: String, @StringRes val fullStringResId: Int?) {
    LordeRel("lorderel", AppStrings.nutritionProviderLordeRel),
    Other("other", AppStrings.nutritionProviderOther),
    None("none", null)
}

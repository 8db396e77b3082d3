/*
 * Each order carries its API parameter and two string resources: one for ordinary lists and one
 * for the box detail view. The caller picks which label to show.
 */
package com.lorderel.android.data.enums

import androidx.annotation.StringRes
import res.AppStrings

/**
 * ブックマークの並び順。requestParamString はAPIの order パラメータに渡す値。
 */
enum class SortOrderType(
    val requestParamString: String,
    @StringRes val displayStringRes: Int,
    @StringRes val displayStringResForBoxDetail: Int
) {
    NEWEST("newest", AppStrings.sortOrderNewest, AppStrings.sortOrderNewestForBoxDetail),
    OLDEST("oldest", AppStrings.sortOrderOldest, AppStrings.sortOrderOldestForBoxDetail);
}

/*
 * Adapts an array of sort names for a spinner. getItem returns a fallback string resource for any
 * position outside the array, such as position 5 when there are three names.
 */
package com.lorderel.android.syreren.ui.main.result

import android.content.Context
import android.widget.ArrayAdapter
import res.AppStrings
import app.datetime.ResourceHelper

class SortSpinnerArrayAdapter(
    context: Context,
    resourceId:Int,
    private val sortNames: Array<String>,
    private val resourceUtil: ResourceHelper
) : ArrayAdapter<String>(
    context,
    resourceId,
    sortNames
) {
    override fun getItem(position: Int): String {
        return sortNames.getOrNull(position)
            ?: resourceUtil.getString(AppStrings.unknownSortName)
    }
}

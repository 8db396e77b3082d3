/*
 * Binding helpers that pass an optional click listener and a new latest date to the view. Setting
 * the date triggers a full redraw.
 */
package com.lorderel.android.graph_blood_pressure

import com.lorderel.android.data.model.BloodPressureTiming
import java.util.Calendar

fun BloodPressureView.bindClickListener(listener: BloodPressureView.ClickListener?) {

    // A null listener leaves the current one in place.
    listener?.let { setClickListener(it) }

}

fun BloodPressureView.bindLatestDate(
    data: List<BloodPressureTiming?>?,
    latestDate: Calendar?
) {
    // A null date skips the redraw entirely. The date is set before updateData, because the chart
    // reads it while building.
    latestDate ?: return

    this.latestDate = latestDate
    updateData(data)
}

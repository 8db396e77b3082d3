@file:JvmName("BloodPressureViewKt")

package com.lorderel.android.graph_blood_pressure

import com.lorderel.android.data.model.BloodPressureTiming
import java.util.Calendar

// The binding adapters of BloodPressureViewKt.kt under the class name the week and year pages' bindings
// (BloodPressureGraphBinding, ViewBloodPressureYearBindingImpl) call them by.

@JvmName("bindClickListener")
fun BloodPressureView.bindChartClickListener(listener: BloodPressureView.ClickListener?) = bindClickListener(listener)

@JvmName("bindLatestDate")
fun BloodPressureView.bindChartLatestDate(data: List<BloodPressureTiming?>?, latestDate: Calendar?) = bindLatestDate(data, latestDate)

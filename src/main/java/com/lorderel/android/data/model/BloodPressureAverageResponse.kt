/*
 * Wraps a morning and night pair of averages held under the property average.
 */
package com.lorderel.android.data.model

data class BloodPressureAverageResponse(val average: BloodPressureDay)

/*
 * Turns each emitted date string into an optional warning by comparing whole years since that date
 * with two limits read from the model; when both limits are null it emits null without parsing.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.soywiz.klock.DateTimeTz
import app.datetime.StringToDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import ui.epoxy.models.StringRes

class ValidationMessageCollector(
    private val collector: FlowCollector<String?>,
    private val model: DravaZoViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val zentaiFeatures = value
        // Both limits are read once per emitted date, so a limit changing on its own does not
        // re-emit.
        val mNumber = model.pregnancyFlow.first()
        val frequency = model.cookingFlowOf.first()
        collector.emit(
            if (mNumber == null && frequency == null) {
                null
            } else {
                // With a null string every default below is 0, so kNumber becomes the current
                // year.
                val shiError = if (zentaiFeatures != null) zentaiFeatures.StringToDate() else null
                val internalMargin = DateTimeTz.nowLocal()
                // Whole years between the parsed date and today
                val kNumber =
                    if (internalMargin.month1 > (shiError?.month1 ?: 0) ||
                        (internalMargin.month1 == (shiError?.month1 ?: 0) &&
                            internalMargin.dayOfMonth >= (shiError?.dayOfMonth ?: 0))
                    )
                        // Months are compared first, then days. For example, March 2024 against May
                        // 1990 gives 2024 - 1990 - 1 = 33.
                        internalMargin.yearInt - (shiError?.yearInt ?: 0)
                    else internalMargin.yearInt - (shiError?.yearInt ?: 0) - 1
                // mNumber is tested first and wins if both apply; equal values give null, e.g. age
                // 34 against a limit of 34.
                when {
                    mNumber != null && mNumber > kNumber -> model.resourceUtil.format(StringRes.values4, mNumber)
                    frequency != null && frequency < kNumber -> model.resourceUtil.format(StringRes.values2, frequency)
                    else -> null
                }
            }
        )
    }
}

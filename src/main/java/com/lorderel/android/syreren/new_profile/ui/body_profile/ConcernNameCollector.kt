/*
 * Turns each emitted Gender into an optional display string: Male formats the display_name from
 * the model's activityFlow, Female the one from genderFlow, both through StringRes.values1 with a
 * second formatted resource, and other genders give null.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import ui.epoxy.models.StringRes

class ConcernNameCollector(
    private val collector: FlowCollector<String?>,
    private val model: DravaZoViewModel,
) : FlowCollector<Gender> {
    override suspend fun emit(value: Gender) {
        // first() suspends until activityFlow has a value and throws if it completes empty; both
        // flows are read before the gender is checked.
        val yobiActivity = model.activityFlow.first()
        val zentaiIgnore = model.genderFlow.first()
        collector.emit(
            when (value) {
                Gender.Male -> {
                    val displayName = yobiActivity?.display_name
                    // A null display name emits null rather than a formatted string.
                    if (displayName == null) null
                    else {
                        model.resourceUtil.format(
                            StringRes.values1,
                            displayName,
                            model.resourceUtil.format(StringRes.values7)
                        )
                    }
                }

                Gender.Female -> {
                    val displayName = zentaiIgnore?.display_name
                    if (displayName == null) null
                    else {
                        model.resourceUtil.format(
                            StringRes.values1,
                            displayName,
                            model.resourceUtil.format(StringRes.values6)
                        )
                    }
                }

                else -> null
            }
        )
    }
}

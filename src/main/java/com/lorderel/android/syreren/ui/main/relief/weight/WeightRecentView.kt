/*
 * Custom view for one recent weight record; it inflates its binding into itself when built, and
 * callers set the timing label and the value text separately.
 */
package com.lorderel.android.syreren.ui.main.relief.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lorderel.android.data.enums.BodyRecordsTiming
import dagger.hilt.android.AndroidEntryPoint
import databinding.WeightRecentViewBinding
import javax.inject.Inject
import app.di.ResourceIdsExtra
import app.datetime.ResourceHelper

@AndroidEntryPoint
class WeightRecentView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : KinuConstraintView(context, attrs) {

    @Inject lateinit var resourceUtil: ResourceHelper

    private val recordView: WeightRecentViewBinding =
        WeightRecentViewBinding.inflate(LayoutInflater.from(context), this, true)

    // Only MORNING and NIGHT get a label; any other timing sets the title to an empty string.
    fun setTiming(timing: BodyRecordsTiming) {
        recordView.titleText =
            when (timing) {
                BodyRecordsTiming.MORNING -> resourceUtil.getString(ResourceIdsExtra.morningLabel)
                BodyRecordsTiming.NIGHT -> resourceUtil.getString(ResourceIdsExtra.nightLabel)
                else -> ""
            }
    }

    // The text is shown exactly as given, with no formatting here.
    fun setValue(value: String) {
        recordView.subtitleText = value
    }
}

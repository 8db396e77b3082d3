/*
 * Adapts a four-integer callback to the view model by forwarding the start hour and minute and the
 * end hour and minute, in that order and unchanged.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

internal class BrireBexTimeRangeChangeHandler(
    private val viewModel: TaberingViewModel
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int
    ) {
        viewModel.updateBrireBexTime(
            startHour,
            startMinute,
            endHour,
            endMinute
        )
    }
}

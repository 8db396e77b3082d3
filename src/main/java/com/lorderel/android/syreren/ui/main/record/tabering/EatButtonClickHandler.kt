/*
 * Handles an eat-button press for a timing by asking the view model to act on it, with navigation
 * to the evvevan screen as the success step.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.compose.ui.platform.ComposeView
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming

internal class EatButtonClickHandler(
    private val fragment: TaberingFragment,
    private val view: ComposeView
) : (EvveVanTiming) -> Unit {
    override fun invoke(timing: EvveVanTiming) {
        fragment.taberingViewModel.onClickEatButton(
            timing = timing,
            onSuccess = OpenEvveVanFromTimingAction(view)
        )
        // The timing's raw value is logged once the request has been issued, whether or not
        // onSuccess later runs.
        fragment.analytics.sendTaberingEatClick(timing = timing.rawValue)
    }
}

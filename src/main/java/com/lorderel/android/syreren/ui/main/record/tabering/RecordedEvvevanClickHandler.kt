package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.compose.ui.platform.ComposeView

internal class RecordedEvvevanClickHandler(
    private val fragment: TaberingFragment,
    private val view: ComposeView
) : (Int) -> Unit {
    /**
     * Opens a evvevan recorded on the home screen and logs a fixed analytics item name.
     */
    override fun invoke(eatId: Int) {
        fragment.taberingViewModel.onClickEatId(
            id = eatId,
            onSuccess = OpenEvveVanFromRecordAction(view)
        )
        // Sent after onClickEatId, whether or not a sheet actually opened.
        fragment.analytics.sendTaberingClick(
            viewId = "tabering_home_recorded_evvevan"
        )
    }
}

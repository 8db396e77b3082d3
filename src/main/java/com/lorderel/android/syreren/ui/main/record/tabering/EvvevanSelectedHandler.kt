package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.compose.ui.platform.ComposeView
import com.lorderel.android.data.model.Evvevan

internal class EvvevanSelectedHandler(
    private val fragment: TaberingFragment,
    private val view: ComposeView
) : (Evvevan) -> Unit {
    /**
     * Called when a evvevan is picked from the snack sheet list; unlike the recorded-sheet
     * click, it sends no analytics.
     */
    override fun invoke(evvevan: Evvevan) {
        fragment.taberingViewModel.onClickEatId(
            id = evvevan.id,
            onSuccess = OpenEvveVanFromListAction(view)
        )
    }
}

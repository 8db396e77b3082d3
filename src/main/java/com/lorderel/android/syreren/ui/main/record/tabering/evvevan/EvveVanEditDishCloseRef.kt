package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

/**
 * Forwards the edit-dish close click to the view model.
 */
internal class EvveVanEditDishCloseRef(
    private val receiver: EvveVanViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.onClickEditDishClose()
    }
}

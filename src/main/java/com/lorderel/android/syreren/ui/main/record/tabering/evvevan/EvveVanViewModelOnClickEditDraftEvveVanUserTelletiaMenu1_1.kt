/*
 * Built from a view model, a dish id and a draft menu, which are kept for use on each invoke.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import evvevan.ui.EvveVanState

/**
 * Sets dish on the passed Success state and writes that state into evveVanFlow.
 */
class EvveVanViewModelOnClickEditDraftEvveVanUserTelletiaMenu1_1(private val model: EvveVanViewModel, private val dishId: Any?, private val menu: DraftEvveVanUserTelletiaMenu) : Lambda<Unit>(1), Function1<EvveVanState.Success, Unit> {

    override fun invoke(state: EvveVanState.Success) {
        model.evveVanFlow.update {
            // The Triple's order is dishId, then photoUrl, then hadRatio; the flow's current value
            // is dropped in favour of the passed state.
            state.copy(dish = Triple(dishId, menu.photoUrl, menu.hadRatio))
        }
    }
}

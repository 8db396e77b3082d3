/*
 * Takes a Success state, clears its dish to null and writes that copy into the view model's
 * evveVanFlow.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import evvevan.ui.EvveVanState

class EvveVanViewModelOnClickEditDishComplete1_1(private val model: EvveVanViewModel) : Lambda<Unit>(1), Function1<EvveVanState.Success, Unit> {

    override fun invoke(state: EvveVanState.Success) {
        // The update lambda ignores the flow's current value and stores a copy of the passed state
        // instead.
        model.evveVanFlow.update {
            state.copy(dish = null)
        }
    }
}

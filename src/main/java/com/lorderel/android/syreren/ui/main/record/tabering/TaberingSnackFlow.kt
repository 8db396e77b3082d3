/*
 * Emits, for each source list, only the Evvevan items whose timing is Snack.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Evvevan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TaberingSnackFlow(
    private val source: Flow<List<Evvevan>>
) : Flow<List<Evvevan>> by source.map({ tabesheets ->
    tabesheets.filter {
        // Order is kept, and no match yields an empty list.
        it.timing == EvveVanTiming.Snack
    }
})

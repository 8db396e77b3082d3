/*
 * A singleton zero-argument callback; calling invoke has no effect and returns Unit.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import kotlin.jvm.internal.Lambda

object EvveVanViewModelInsertEvveVanDishes15 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

    }
}

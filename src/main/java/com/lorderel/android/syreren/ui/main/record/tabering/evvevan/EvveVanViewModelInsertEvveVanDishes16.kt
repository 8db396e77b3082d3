/*
 * A singleton one-argument error callback that hands the received Throwable to Logger.d only.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import kotlin.jvm.internal.Lambda
import logging.Logger

object EvveVanViewModelInsertEvveVanDishes16 : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        Logger.d(it)
    }
}

/*
 * An error callback for one EvveVanViewModel: it logs the Throwable first, then hands it to the
 * model's handleThrowable.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import kotlin.jvm.internal.Lambda
import logging.Logger

class EvveVanViewModelOnClickMinusDraftEvveVanRecipe1_2(private val model: EvveVanViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        Logger.d(it)
        model.handleThrowable(it)
    }
}

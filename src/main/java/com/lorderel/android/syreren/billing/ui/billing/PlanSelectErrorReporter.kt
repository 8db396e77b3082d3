package com.lorderel.android.syreren.billing.ui.billing

import ru.g_2
import uy.a_2

object PlanSelectErrorReporter {
    suspend operator fun invoke(it: g_2<*>, throwable: Throwable) {
        // Passes the throwable straight to a_2.d; nothing is caught or rethrown here.
        a_2.d(throwable)
    }
}

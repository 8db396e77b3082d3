package com.lorderel.android.syreren.ui.main.record.tabering

import app.links.NavigationHelper
import p2.d_2

/**
 * Breakfast click callback. It makes the same call as the other meal actions.
 */
internal class BreakfastRecordClickAction(
    private val fragment: TaberingFragment
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigateToEatRecord(d_2.a(fragment), true)
    }
}

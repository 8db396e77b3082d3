/*
 * Completion callback for posting a user memo meal; it does nothing.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal object PostUserMemoMealDone: () -> Unit {
    override fun invoke() {

    }
}

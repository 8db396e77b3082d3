/*
 * Callback that does nothing; it fills a required handler slot of the renewal dialog.
 */
package com.lorderel.android.syreren.ui.main

object NyuuganRenewalNoOp : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Wraps one draft menu, carried under the draft_menu key.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

data class BrateRenResponse(
    val draft_menu: Menu
)

/*
 * Carries a single action value as a plain, non-null string.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

data class MenuAction(
    val action: String
)

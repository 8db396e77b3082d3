/*
 * Wraps the list of Menu objects held under the menus key of a response.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.syreren.syreren_network.menu.response.Menu

data class AiMenuResponse(
    val menus: List<Menu>
)

/*
 * Carries a list of Menu items together with a Pagination value, for paged menu listings.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Pagination
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

data class QueuedMenusResponse(
    val pagination: Pagination,
    val menus: List<Menu>,
)

/*
 * Holds one page of menu search results along with its Pagination details.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Pagination
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

data class SearchMenusResponse (
    val menus: List<Menu>,
    val pagination: Pagination,
)

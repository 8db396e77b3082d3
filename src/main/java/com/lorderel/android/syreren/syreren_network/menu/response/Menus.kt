/*
 * Holds one page of menus together with its pagination details.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.model.Pagination

data class Menus(
    val menus: List<Menu>,
    val pagination: Pagination
)

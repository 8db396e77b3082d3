/*
 * Pairs a menu with a separate id; BookmarkMenusResponse lists these.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

data class MenuWithBookmarkId(
    val id: Int,
    val menu: Menu
)

/*
 * Pairs a food id with its gram amount for PostMenus.
 */
package com.lorderel.android.syreren.syreren_network.menu.request

data class MenuFood (
    val id: Int,
    val gram: Int
)

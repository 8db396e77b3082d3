/*
 * Converts a saved menu into an AnalyzedMenu, reusing menu_name inside MenuInfo and always passing
 * 1.0 as the last argument.
 */
@file:JvmName("UserTelletiaMenuKt")

package com.lorderel.android.data.model

fun UserTelletiaMenu.toAnalyzedMenu(): AnalyzedMenu {
    return AnalyzedMenu(
        this.menu_id,
        this.menu_name,
        MenuInfo(
            this.description,
            this.menu_name,
            this.other_nutritions
        ),
        1.0
    )
}

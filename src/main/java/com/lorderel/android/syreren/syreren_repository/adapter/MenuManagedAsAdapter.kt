/*
 * Moshi adapter mapping MenuManagedAs to and from its string value.
 */
package com.lorderel.android.syreren.syreren_repository.adapter

import com.lorderel.android.data.model.MenuManagedAs
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MenuManagedAsAdapter {

    @FromJson
    fun fromJson(stringValue: String): MenuManagedAs {
        // Any string that matches no constant falls back to USER_MENU instead of throwing.
        return MenuManagedAs.values().firstOrNull { it.value == stringValue } ?: MenuManagedAs.USER_MENU
    }

    @ToJson
    fun toJson(menuManagedAs: MenuManagedAs): String {
        return menuManagedAs.value
    }
}

package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.squareup.moshi.Json

/**
 * A menu the user opened recently; the menu is null when it no longer exists.
 */
data class LastMenuAccessTime(
    @Json(name = "menu") val menu: Menu?
)

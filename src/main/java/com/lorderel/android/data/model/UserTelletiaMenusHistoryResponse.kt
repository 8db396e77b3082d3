package com.lorderel.android.data.model

import com.squareup.moshi.Json

/**
 * Moshi reads the menus from the user_telletia_menus key.
 */
data class UserTelletiaMenusHistoryResponse(
    val pagination: Pagination,
    @Json(name = "user_telletia_menus") val userTelletiaMenus: List<UserTelletiaMenu>
)

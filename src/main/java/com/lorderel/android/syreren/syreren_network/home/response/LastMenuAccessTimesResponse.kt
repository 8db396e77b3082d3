package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.Pagination
import com.squareup.moshi.Json

/**
 * One page of recently opened menus, newest first.
 */
data class LastMenuAccessTimesResponse(
    @Json(name = "last_menu_access_times") val lastMenuAccessTimes: List<LastMenuAccessTime>,
    @Json(name = "pagination") val pagination: Pagination
)

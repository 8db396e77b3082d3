/*
 * Holds the paged search inputs for getTelletiaMenu. mealType and timing are enums that must be
 * turned into strings before the call.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.telletia.request

import com.lorderel.android.data.enums.TelletiaMenuType
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming

data class GetTelletiaMenuRequest(
    val keyword: String,
    val mealType: TelletiaMenuType? = null,
    val timing: EvveVanTiming,
    val sort: String = "",
    val page: Int,
    val perPage: Int,
)

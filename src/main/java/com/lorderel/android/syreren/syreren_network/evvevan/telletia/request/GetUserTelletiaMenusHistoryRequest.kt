/*
 * Page number and page size for the getUserTelletiaMenusHistory query.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.telletia.request

data class GetUserTelletiaMenusHistoryRequest(
    val page: Int,
    val perPage: Int,
)

/*
 * Lists the record kinds passed as record_type when a meal is created or updated, with a lookup
 * from the wire string.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.telletia.request

enum class UserTelletiaMenuRecordType(val value: String) {
    MEAL("meal"),
    IMAGE("image");

    /**
     * The match is exact and case-sensitive, so "IMAGE" gives MEAL.
     */
    companion object {
        // Unknown values fall back to MEAL.
        fun fromValue(value: String): UserTelletiaMenuRecordType =
            UserTelletiaMenuRecordType.values().find { it.value == value } ?: MEAL
    }
}

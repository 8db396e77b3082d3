/*
 * Raw names of the general, foodstuff and restaurant menu kinds.
 */
package com.lorderel.android.data.enums

enum class TelletiaMenuType(val rawValue: String) {
    GENERAL("general"),
    FOOD_STUFF("foodstuff"),
    RESTAURANT("restaurant"),
}

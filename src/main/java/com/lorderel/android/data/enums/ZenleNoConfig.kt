/*
 * Raw names for the body weight and blood pressure settings.
 */
package com.lorderel.android.data.enums

enum class ZenleNoConfig(val rawName: String) {
    Weight("body_weight"),
    BloodPressure("blood_pressure")
}

/*
 * Raw string names for centerInside, centerCrop and fitStart image scaling.
 */
package com.lorderel.android.data.enums

enum class ImageScaleType(val rawValue: String) {
    CENTER_INSIDE("centerInside"),
    CENTER_CROP("centerCrop"),
    FIT_START("fitStart"),
}

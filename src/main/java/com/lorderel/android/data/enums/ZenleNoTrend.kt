/*
 * Raw strings for upward, downward and flat trends.
 */
package com.lorderel.android.data.enums

enum class ZenleNoTrend(val rawValue: String) {
    UP("up"),
    DOWN("down"),
    FLAT("flat"),
}

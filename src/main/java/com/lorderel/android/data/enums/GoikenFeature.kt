/*
 * Raw string names for the GOIKEN and DIETARYCONCERNS features.
 */
package com.lorderel.android.data.enums

enum class GoikenFeature(val rawValue: String) {
    GOIKEN("goiken"),
    DIETARYCONCERNS("dietary_concerns")
}

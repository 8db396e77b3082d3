/*
 * Menu analysis result: label, menu info and probability come from JSON, with optional photo bytes
 * and a potion that defaults to Potion.default().
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.tabering.evvevan.Potion
import com.squareup.moshi.Json

data class AnalyzedMenu(
    val id: String,
    val label: String,
    @Json(name = "menu_info")
    val menuInfo: MenuInfo,
    val probability: Double,
    val photo: ByteArray? = null,
    val potion: Potion = Potion.default()
)

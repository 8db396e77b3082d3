/*
 * Ties an analyzed pixel position to the menus parsed from the JSON key "result".
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class MultiAnalyzedResult(
    val position: AnalyzedTargetPixelPosition,
    @Json(name = "result")
    val multiAnalyzedMenuList: List<AnalyzedMenu>
)

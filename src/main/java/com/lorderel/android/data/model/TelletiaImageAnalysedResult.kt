/*
 * Maps an analysed image response by Moshi names; imageType stays private and serves only to set
 * isAnalyzedTypeMeal, which is true only when it equals "meal".
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class TelletiaImageAnalysedResult(
    @Json(name = "data")
    val wholeAnalyzedMenuList: List<AnalyzedMenu>,

    @Json(name = "multi_meal_data")
    val multiAnalyzedResultList: List<MultiAnalyzedResult>?,

    @Json(name = "image_type")
    private val imageType: String,

    @Json(name = "response_unknown")
    val responseUnknown: Any?,

    val isAnalyzedTypeMeal: Boolean = imageType == "meal"
)

package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.NutritionFormat

// 栄養成分
data class Nutrition(
    val format: NutritionFormat,
    val name: String,
    val name_label: String,
    val value: Float
)

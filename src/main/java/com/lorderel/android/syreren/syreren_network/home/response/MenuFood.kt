/*
 * Holds one menu food item, with a label that can carry its optional gram count.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.PhotoUrls

data class MenuFood(
    val display_name: String,
    val food_nutrition_id: Int,
    val id: Int,
    val kind: String,
    val photo_url: PhotoUrls,
    val title: String,
    val gram: Int?
) {
    // 表示名にグラム数を括弧で括って付け加える
    val display_name_gram: String get() {
        // With gram 150 this gives display_name followed by （150g）; a null gram adds nothing.
        return "$display_name${gram?.let { "（${it}g）" } ?: ""}"
    }
}

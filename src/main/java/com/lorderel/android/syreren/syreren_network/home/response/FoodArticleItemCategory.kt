/*
 * Lists the categories a food article item can have, each paired with its lowercase snake_case
 * string in value.
 */
package com.lorderel.android.syreren.syreren_network.home.response

enum class FoodArticleItemCategory(val value: String) {
    CAUTION("caution"),

    // 栄養ポイント
    NUTRITION_POINT("nutrition_point"),
    WARNING_POINT("warning_point"),

    // 下ごしらえ
    PRETREATMENT("pretreatment"),

    // 保存
    PRESERVATION("preservation");
}

package com.lorderel.android.syreren.syreren_network.home.response

/**
 * ORDINARY, COLD and FREEZING are storage variants; DEFAULT is the non-storage case.
 */
enum class FoodArticleItemType(val value: String) {
    DEFAULT("default"), // デフォルト

    // 保存
    ORDINARY("ordinary"), // 一般保存
    COLD("cold"), // 冷蔵保存
    FREEZING("freezing"); // 冷凍保存
}

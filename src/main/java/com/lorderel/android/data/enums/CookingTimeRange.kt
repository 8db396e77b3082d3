/*
 * Each range pairs an API key with a Japanese label. fromKey searches linearly and returns null
 * for a null or unknown key. isDefault is true only for the last entry.
 */
package com.lorderel.android.data.enums

/**
 * 調理時間の範囲。key はレシピタグとAPIの cooking_times[] で使う値。
 */
enum class CookingTimeRange(val key: String, val label: String) {
    LESS_THAN_15_MIN("less_than_15_min", "15分以内"),
    LESS_THAN_30_MIN("less_than_30_min", "30分以内"),
    LESS_THAN_60_MIN("less_than_60_min", "60分以内"),
    // 指定なしのときの値
    MORE_THAN_60_MIN("more_than_60_min", "60分以上");

    fun isDefault(): Boolean = this == MORE_THAN_60_MIN

    companion object {
        fun fromKey(key: String?): CookingTimeRange? = entries.find { it.key == key }
    }
}

package com.lorderel.android.data.enums

/**
 * 並び順を表す列挙型。
 *
 * @param rawValue 並び順を表す文字列の生値。
 */
enum class Order(val rawValue: String) {
    /** 昇順 */
    ASC("asc"),

    /** 降順 */
    DESC("desc"),

    /** 設定なし */
    NONE("");

    companion object {
        /** デフォルトの並び順 */
        val DEFAULT = NONE

        /**
         * 生値文字列から対応する [Order] を復元します。
         *
         * @param value 生値の文字列表現
         * @return 対応する [Order]。該当なしの場合は [DEFAULT]。
         */
        fun fromRawValue(value: String): Order {
            // Unmatched values fall back to DEFAULT (NONE), so this never returns null.
            return entries.firstOrNull { it.rawValue == value } ?: DEFAULT
        }
    }
}

package com.lorderel.android.data.enums

/**
 * 栄養成分の数値条件を表す列挙型。
 *
 * @property key 条件を表すキー文字列。
 * @property text 条件を表す日本語テキスト。
 */
enum class NumericalCondition(val key: String, val text: String) {
    /**
     * None is a real entry with key "none" and an empty text.
     */
    None("none", ""),
    LessThan("less_than", "未満"),
    GreaterThanOrEqualTo("greater_than_or_equal_to", "以上");

    companion object {
        /**
         * キー文字列から対応する NumericalCondition を取得します。
         *
         * @param key 条件を表すキー文字列。
         * @return 対応する NumericalCondition、または見つからない場合は null。
         */
        fun fromKey(key: String): NumericalCondition? {
            // This is an exact, case-sensitive match: "none" gives None, while an unknown key
            // gives null.
            return entries.firstOrNull { it.key == key }
        }
    }
}

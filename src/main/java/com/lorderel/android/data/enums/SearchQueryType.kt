package com.lorderel.android.data.enums

/**
 * 検索条件の種類。rawValue は search_query テーブルの type 列の値。
 */
enum class SearchQueryType(val rawValue: Int) {
    QUERY(0),
    NEGATIVE_KEYWORD(1);
}

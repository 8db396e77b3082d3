/*
 * Two constants without fields, told apart only by their name and order.
 */
package com.lorderel.android.data.enums

/**
 * ブックマークボックスに入れるもの: レシピか献立。
 */
enum class BookmarkBoxTargetType {
    RECIPE,
    MENU;
}

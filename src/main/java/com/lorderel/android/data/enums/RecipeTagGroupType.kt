/*
 * Each group carries a fixed numeric id, and nothing maps an id back to its type.
 */
package com.lorderel.android.data.enums

/**
 * レシピタググループの種類。id はAPIのタググループID。
 */
enum class RecipeTagGroupType(val id: Int) {
    COOKINGTIME(1),
    DISHTYPE(2),
    EASYPOINT(3),
    ARRANGETYPE(4);
}

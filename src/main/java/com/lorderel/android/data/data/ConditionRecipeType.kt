/*
 * Maps recipe filter categories to a stored key, a display title, query kind strings and a
 * recipe-or-food target. Lookups scan the constants in declaration order, so reordering them
 * changes both the indices and which category matches.
 */
package com.lorderel.android.data.data

import com.lorderel.android.data.enums.RecipeOrFood

enum class ConditionRecipeType(val key: String) {
  ALL(""),                         // すべて
  MAIN_DISH("main_dish"),          // 主菜
  CARBOHYDRATE_DISH("carbohydrate_dish"),     // 主食
  SIDE_DISH("side_dish"),          // 副菜
  SOUP("soup"),                    // スープ
  DESERT_AND_DRINK("desert_and_drink"),       // デザート・ドリンク
  RICE_AND_BREAD("rice_and_bread"),           // ごはん・パン
  FOOD("single_food");                        // 単品

  val title
    get() = when (this) {
      ALL -> "すべて"
      MAIN_DISH -> "主菜"
      CARBOHYDRATE_DISH -> "主食"
      SIDE_DISH -> "副菜"
      SOUP -> "スープ"
      DESERT_AND_DRINK -> "デザート・ドリンク"
      RICE_AND_BREAD -> "ごはん・パン"
      FOOD -> "単品"
    }

  val query: Array<String>
    get() = when (this) {
      ALL -> arrayOf()
      MAIN_DISH -> arrayOf("main_dish")
      CARBOHYDRATE_DISH -> arrayOf("carbohydrate_dish", "carbohydrate_main_dish")
      SIDE_DISH -> arrayOf("side_dish")
      SOUP -> arrayOf("soup")
      DESERT_AND_DRINK -> arrayOf("cold_dessert", "other_dessert", "drink")
      RICE_AND_BREAD -> arrayOf("rice", "bread")
      FOOD -> arrayOf("drink", "fruit", "jam_and_butter", "other")
    }

  val recipeOrFood
    get() = when (this) {
      ALL -> RecipeOrFood.RECIPE
      MAIN_DISH -> RecipeOrFood.RECIPE
      CARBOHYDRATE_DISH -> RecipeOrFood.RECIPE
      SIDE_DISH -> RecipeOrFood.RECIPE
      SOUP -> RecipeOrFood.RECIPE
      DESERT_AND_DRINK -> RecipeOrFood.RECIPE
      RICE_AND_BREAD -> RecipeOrFood.FOOD
      FOOD -> RecipeOrFood.FOOD
    }

  /**
   * Position in declaration order, the same ordering indexOfKey returns.
   */
  val index get() = values().indexOf(this)

  companion object {

    // Returns the position of the first constant whose key equals key, or -1 when none does, as
    // for null, since every key is non-null.
    fun indexOfKey(key: String?): Int? {
      values().forEachIndexed { i, t ->
        if (t.key == key) {
          return i
        }
      }
      return -1
    }

    // Returns the first constant whose query contains foodKind. "drink" sits in both
    // DESERT_AND_DRINK and FOOD, so DESERT_AND_DRINK wins; ALL has no terms and is never returned.
    fun getByKind(foodKind: String): ConditionRecipeType? {
      values().forEach {
        if (foodKind in it.query) {
          return it
        }
      }
      return null
    }

    // Titles in declaration order.
    val titles
      get() = values().map { it.title }
  }
}

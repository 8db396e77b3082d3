/*
 * Lists the nutrients a result list can be sorted by, each with a stored key, a display title and
 * a starting sort direction. DEFAULT, with an empty key, stands for no chosen nutrient.
 */
package com.lorderel.android.data.data

import com.lorderel.android.data.enums.Order

enum class NutritionSort(val key: String, val title: String) {
  DEFAULT("", "指定なし"),
  ENERGY("energy", "エネルギー"),
  SALT("salt", "食塩相当量"),
  PROTEIN("protein", "たんぱく質"),
  FAT("fat", "脂質"),
  CARBON("carbon", "炭水化物"),
  CARBOHYDRATE_AVAILABLE("carbohydrate_available", "糖質"),
  FIBERS_TOTAL("fibers_total", "食物繊維"),
  CHOLESTEROL("cholesterol", "コレステロール"),
  POTASSIUM("potassium", "カリウム"),
  CALCIUM("calcium", "カルシウム"),
  IRON("iron", "鉄"),
  FOLATE("folate", "葉酸"),
  ZINC("zinc", "亜鉛"),
  VITAMIN_D("vitamin_d", "ビタミンD"),
  VITAMIN_B12("vitamin_b12", "ビタミンB12"),
  VITAMIN_C("vitamin_c", "ビタミンC"),
  PHOSPHORUS("phosphorus", "リン");

  /**
   * Starting sort direction: fiber, iron, folate, zinc and vitamins D, B12 and C descend, and
   * every other constant ascends.
   */
  val defaultOrder
    get() = when (this) {
      DEFAULT -> Order.ASC
      ENERGY -> Order.ASC
      SALT -> Order.ASC
      PROTEIN -> Order.ASC
      FAT -> Order.ASC
      CARBON -> Order.ASC
      CARBOHYDRATE_AVAILABLE -> Order.ASC
      FIBERS_TOTAL -> Order.DESC
      CHOLESTEROL -> Order.ASC
      POTASSIUM -> Order.ASC
      CALCIUM -> Order.ASC
      IRON -> Order.DESC
      FOLATE -> Order.DESC
      ZINC -> Order.DESC
      VITAMIN_D -> Order.DESC
      VITAMIN_B12 -> Order.DESC
      VITAMIN_C -> Order.DESC
      PHOSPHORUS -> Order.ASC
    }

  /**
   * Position in declaration order.
   */
  val index get() = values().indexOf(this)

  fun isDefault() = this == DEFAULT
}

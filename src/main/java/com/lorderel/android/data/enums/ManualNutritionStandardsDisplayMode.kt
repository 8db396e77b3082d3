/*
 * Pairs each display mode for manual nutrition standards with its string value.
 */
package com.lorderel.android.data.enums

/**
 * 手動設定の栄養基準の表示モードを表現する列挙型
 */
enum class ManualNutritionStandardsDisplayMode(val value: String) {
  ALL("all_modifiable"),
  SIMPLE("simple")
}

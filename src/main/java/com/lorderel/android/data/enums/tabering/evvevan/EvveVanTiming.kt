package com.lorderel.android.data.enums.tabering.evvevan

/**
 * 食事時間定数
 */

// 起床時間
const val DEFAULT_WAKE_UP_HOUR = 7

// 時間範囲
const val RANGE_WAKE_UP_BEGIN_HOUR_FOR_SENSEI_SUGGESTION = 5
/**
 * With the begin hour, this bounds the wake-up hour for sensei suggestions, and the default of 7
 * falls between 5 and 9.
 */
const val RANGE_WAKE_UP_END_HOUR_FOR_SENSEI_SUGGESTION = 9
const val DEFAULT_BED_TIME_AT_HOUR = 23                           // 就寝時間

// Default meal time values
const val DEFAULT_BREAKFAST_BEGIN_HOUR = 7  // 朝食開始時間
const val DEFAULT_LUNCH_BEGIN_HOUR = 12     // 昼食開始時間
const val DEFAULT_DINNER_BEGIN_HOUR = 19    // 夕食開始時間
const val DEFAULT_BEGIN_MINUTE = 0
const val DEFAULT_MEAL_MINUTES = 10         // 一回の食事の所要時間
const val DEFAULT_WAKE_UP_HOUR_FOR_SENSEI_SUGGESTION = 7 // sensei提案で使用されるデフォルト起床時間

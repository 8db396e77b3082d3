/*
 * Holds hour constants for wake, bed and meal times, and the enum of the four daily meals, each
 * carrying its API/DB value, day order and string resources. The companion parses stored values,
 * picks a meal from a clock time and lists the main meals before or after a position, leaving
 * Snack out.
 */
package com.lorderel.android.data.enums.tabering.evvevan

import androidx.annotation.StringRes
import com.soywiz.klock.DateTimeTz
import res.AppStrings

/**
 * 食事時間定数
 */

// 起床時間
const val DEFAULT_WAKE_UP_HOUR = 7

// 時間範囲
const val RANGE_WAKE_UP_BEGIN_HOUR_FOR_SENSEI_SUGGESTION = 5
/**
 * The suggestion wake-up window spans hours 5 to 9, and the default of 7 sits inside it.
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

/**
 * 食事のタイミング。rawValue はAPIとDBで使う値、position は一日の中の順番。
 */
enum class EvveVanTiming(
    val rawValue: String,
    val position: Int,
    val displayName: String,
    @StringRes val fullStringResId: Int,
    @StringRes val shortStringRedId: Int,
    @StringRes val listLabelStringResId: Int,
    val defaultBeginHour: Int?,
    val defaultBeginMinute: Int?
) {
    Breakfast("breakfast", 0, "朝食", AppStrings.breakfast, AppStrings.breakfastShort, AppStrings.breakfastLabel, DEFAULT_BREAKFAST_BEGIN_HOUR, DEFAULT_BEGIN_MINUTE),
    Lunch("lunch", 1, "昼食", AppStrings.lunch, AppStrings.lunchShort, AppStrings.lunchLabel, DEFAULT_LUNCH_BEGIN_HOUR, DEFAULT_BEGIN_MINUTE),
    Dinner("dinner", 2, "夕食", AppStrings.dinner, AppStrings.dinnerShort, AppStrings.dinnerLabel, DEFAULT_DINNER_BEGIN_HOUR, DEFAULT_BEGIN_MINUTE),
    // 間食には決まった開始時間がない
    Snack("snack", 3, "間食", AppStrings.snack, AppStrings.snackShort, AppStrings.snackLabel, null, null);

    companion object {
        /**
         * Returns null for a null or unknown value instead of throwing.
         */
        fun fromRawValue(rawValue: String?): EvveVanTiming? = entries.find { it.rawValue == rawValue }

        /**
         * 時刻から食事を決める: 11時より前は朝食、16時より前は昼食、それ以降は夕食。
         */
        fun byTime(time: DateTimeTz): EvveVanTiming = when {
            // Only the hour is compared, so 10:59 gives Breakfast, 11:00 gives Lunch and 16:00
            // gives Dinner; Snack is never returned.
            time.hours < 11 -> Breakfast
            time.hours < 16 -> Lunch
            else -> Dinner
        }

        /**
         * Filters on position, not declaration order: from Breakfast (0) this gives Lunch and
         * Dinner, and from Snack (3) the prev variant gives all three main meals.
         */
        fun nextAllTimingWithOutSnack(position: Int): List<EvveVanTiming> =
            entries.filter { it != Snack && it.position > position }

        fun prevAllTimingWithOutSnack(position: Int): List<EvveVanTiming> =
            entries.filter { it != Snack && it.position < position }
    }
}

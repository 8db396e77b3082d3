package cookingtime

import com.lorderel.android.data.enums.CookingTimeRange

/**
 * Keys of the given cooking time ranges, in the same order, for the API's cooking_times[].
 */
fun cookingTimeRangeKeysFromList(cookingTimes: List<CookingTimeRange>): Array<String> =
    cookingTimes.map { it.key }.toTypedArray()

fun cookingTimeRangeKeysFromArray(cookingTimes: Array<CookingTimeRange>): Array<String> =
    cookingTimes.map { it.key }.toTypedArray()

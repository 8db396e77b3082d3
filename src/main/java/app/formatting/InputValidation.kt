/*
 * Validation helpers that return a localized error message from ResourceHelper when input fails,
 * or null when it passes; checkParsedRange checks bounds before delegating to checkDecimalPlace,
 * and joinMessages merges several nullable results into one message.
 */
package app.formatting

import app.datetime.ResourceHelper
import res.AppStrings

/**
 * 小数点以下が1桁でないときにエラーメッセージを返す。
 */
fun checkDecimalPlace(f: Float, resourceUtil: ResourceHelper): String? {
    val decimalValue = f.toString().split(".")
    val decimalPlace = decimalValue.getOrNull(1)?.length ?: 0
    // Whole numbers print as "40.0", one decimal place, so they pass; 36.25f prints as "36.25" and
    // fails.
    if (f.toString().contains(".") && decimalPlace != 1) {
        return resourceUtil.getString(AppStrings.DECIMAL_PLACE_INVALID)
    }
    return null
}

/**
 * 最小値・最大値の片方だけが未入力のとき、または大小関係が逆のときにエラーメッセージを返す。
 */
fun checkRangeOrder(min: Int?, max: Int?, resourceUtil: ResourceHelper): String? {
    // Both null means no range was given and passes; equal values such as 5 and 5 also pass.
    return if (min == null && max == null) {
        null
    } else if (min == null) {
        resourceUtil.getString(AppStrings.RANGE_MIN_MISSING)
    } else if (max == null) {
        resourceUtil.getString(AppStrings.RANGE_MAX_MISSING)
    } else if (min > max) {
        resourceUtil.getString(AppStrings.RANGE_ORDER_INVALID)
    } else null
}

/**
 * 入力値が20未満・200超のとき、または小数点以下の桁数が不正なときにエラーメッセージを返す
 */
fun checkParsedRange(value: String?, resourceUtil: ResourceHelper): String? {
    // Non-numeric or null text returns null here; the bounds are inclusive, so 20.0 passes and
    // 19.9 is too low.
    val f = value?.toFloatOrNull() ?: return null
    if (f < 20f) {
        return resourceUtil.getString(AppStrings.VALUE_TOO_LOW)
    }
    if (f > 200f) {
        return resourceUtil.getString(AppStrings.VALUE_TOO_HIGH)
    }

    return checkDecimalPlace(f, resourceUtil)
}

/**
 * 可変長引数で渡されたエラーメッセージ群を改行でつなげて返す。空ならnullを返す
 */
fun joinMessages(vararg message: String?): String? {
    // Null entries are dropped, so joinMessages(null, "a") yields "a"; only all-null or no
    // arguments give null.
    val joined = listOfNotNull(*message).joinTo(StringBuilder(), separator = "\n")
    return if (joined.isEmpty()) {
        null
    } else {
        joined.toString()
    }
}

/**
 * null以外の入力が無かったときにエラーメッセージを返す。
 */
fun checkNotEmpty(input: Array<Any?>, resourceUtil: ResourceHelper): String? {
    // An array holding only nulls counts as empty, just like a zero-length one.
    return if (listOfNotNull(*input).isEmpty()) {
        resourceUtil.getString(AppStrings.EMPTY_INPUT)
    } else null
}

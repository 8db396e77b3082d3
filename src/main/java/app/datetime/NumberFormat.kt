/*
 * Number helpers: zero padding, e.g. 7.padWithZeros(3) gives "007", and a null-or-zero check.
 */
package app.datetime

fun Int.padWithZeros(len: Int): String {
    return String.format("%0${len}d", this)
}

fun isNullOrZero(value: Int?) = value == null || value == 0

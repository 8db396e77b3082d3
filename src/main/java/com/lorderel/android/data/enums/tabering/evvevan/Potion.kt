/*
 * Wraps a serving ratio stored at 100 times its shown value and passes it once through format(0),
 * so display, equality and hashing all use that figure.
 */
package com.lorderel.android.data.enums.tabering.evvevan

import com.lorderel.android.data.extensions.format

/**
 * @param _ratio 表示用数値を100倍したもの
 */
data class Potion(private val _ratio: Float) {
    val ratio = _ratio.format(0).toFloat()

    val displayValue = run {
        val value = (ratio / 100).format(1)
        // A whole result drops its decimal, so 200 shows as 2 while 150 shows as 1.5.
        if (value.toDouble() % 1 == 0.0) value.toDouble().toInt().toString() else value
    }

    // 丸めた ratio 同士で比較する
    override fun equals(other: Any?): Boolean {
        if (other is Potion) {
            return ratio == other.ratio
        }
        return super.equals(other)
    }

    override fun hashCode(): Int = ratio.hashCode()

    companion object {
        fun default(): Potion = PresetPotion.SERVING_ONE.potion

        // Inverse of displayValue: "1.5" gives Potion(150), and a non-numeric string throws
        // NumberFormatException.
        fun createFromDisplayValue(displayValue: String): Potion = Potion(displayValue.toFloat() * 100)
    }
}

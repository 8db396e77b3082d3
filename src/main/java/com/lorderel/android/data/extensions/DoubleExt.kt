package com.lorderel.android.data.extensions

/**
 * 小数点が属する値を以上の値に繰り上げる
 * @receiver Double
 * @return Double　繰り上げた値
 */
fun Double.ceil(): Double = Math.ceil(this)

@file:JvmName("OrderKt")

package com.lorderel.android.data.enums

/**
 * null の [Order] をデフォルト値に変換する拡張関数。
 *
 * @receiver null 許容の [Order]。
 * @return null の場合はデフォルトの [Order.DEFAULT]、それ以外は元の値。
 */
fun Order?.orDefault(): Order = this ?: Order.DEFAULT

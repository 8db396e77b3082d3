/*
 * Fixed Potion choices whose display values are 0.5, 1, 1.5 and 2.
 */
package com.lorderel.android.data.enums.tabering.evvevan

enum class PresetPotion(val potion: Potion) {
    SERVING_ZERO_POINT_FIVE(Potion(50f)),
    SERVING_ONE(Potion(100f)),
    SERVING_ONE_POINT_FIVE(Potion(150f)),
    SERVING_TWO(Potion(200f))
}

/*
 * Pairs a shopping item with its group, with mutable flags, and orders such pairs by group
 * position.
 */
package com.lorderel.android.data.model

data class ShoppingItemGroups(
    var isReverse: Boolean,
    var checked: Boolean,
    val shoppingGroups: ShoppingGroups,
    val shoppingItems: ShoppingItems
) : Comparable<ShoppingItemGroups> {
    /**
     * Built once at construction from the group display name, item id and quantity text, joined
     * without a separator.
     */
    val id = shoppingGroups.display_name + shoppingItems.id + shoppingItems.quantity_in_words

    /**
     * Compares group positions only, so two items in one group compare as equal.
     */
    override fun compareTo(other: ShoppingItemGroups) =
        shoppingGroups.position compareTo other.shoppingGroups.position
}

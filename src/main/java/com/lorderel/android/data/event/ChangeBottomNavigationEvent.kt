/*
 * Carries the chosen bottom tab, or null; isHomeItem is true only for HOME.
 */
package com.lorderel.android.data.event

class ChangeBottomNavigationEvent(val item: Item?) {
    val isHomeItem = item == Item.HOME

    enum class Item {
        HOME,
        MY_LIBRARY,
        RECORD,
        PROFILE
    }
}

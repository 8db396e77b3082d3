/*
 * Maps each menu management kind to its serialized string value and says whether that kind counts
 * as being in the user's own menu.
 */
package com.lorderel.android.data.model

enum class MenuManagedAs(val value: String) {
    USER_MENU("user_menu"),

    SHARED_MENU("shared_menu"),

    MEAL_RECORD("meal_record"),

    ABBREVIATED("abbreviated");

    /**
     * Only USER_MENU and ABBREVIATED give true; SHARED_MENU and MEAL_RECORD give false.
     */
    val inMyMenu: Boolean
        get() {
            return when (this) {
                USER_MENU, ABBREVIATED -> true
                else -> false
            }
        }
}

/*
 * Picks a menu type from two flags. AI is checked first, so it wins when both flags are true. With
 * neither flag set, the result is MINE.
 */
package com.lorderel.android.data.enums

enum class MenuType {
  MINE,
  AI,
  MENU_SEARCH;

  companion object {
    fun getMenuType(isAi: Boolean = false, isMenuSearch: Boolean = false): MenuType {
      return when {
        isAi -> AI
        isMenuSearch -> MENU_SEARCH
        else -> MINE
      }
    }
  }
}

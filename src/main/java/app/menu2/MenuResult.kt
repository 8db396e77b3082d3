/*
 * Sealed set of menu screen outcomes, where only Success carries a MenuState and every other case
 * is a bare object.
 */
package app.menu2

sealed class MenuResult {
    data class Success(val menuState: MenuState) : MenuResult()
    object Loading : MenuResult()
    object Generating : MenuResult()
    object Empty : MenuResult()
    object Error : MenuResult()
    object Cancelled : MenuResult()
    object Idle : MenuResult()
}

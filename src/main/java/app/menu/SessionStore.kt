package app.menu

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shared state between the menu screens: a menu screen reports what happened to a menu, and the
 * lists showing it (my menus) take the event and clear it with setEvent(null).
 */
@Singleton
class SessionStore @Inject constructor() {

    sealed interface MenuEvent {
        val menuId: Int

        data class Removed(override val menuId: Int) : MenuEvent
        data class Deleted(override val menuId: Int) : MenuEvent
        data class Drafted(override val menuId: Int) : MenuEvent
    }

    private val _event = MutableStateFlow<MenuEvent?>(null)
    val event: StateFlow<MenuEvent?> = _event.asStateFlow()

    fun setEvent(event: MenuEvent?) {
        _event.value = event
    }

    suspend fun remove(menuId: Int) {
        _event.emit(MenuEvent.Removed(menuId))
    }

    suspend fun notifyMenuDeleted(menuId: Int) {
        _event.emit(MenuEvent.Deleted(menuId))
    }

    suspend fun notifyMenuDrafted(menuId: Int) {
        _event.emit(MenuEvent.Drafted(menuId))
    }
}

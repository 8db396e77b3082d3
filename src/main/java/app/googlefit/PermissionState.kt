/*
 * Models a permission status as enabled (possibly only partly), disabled or not installed, with
 * NotInstalled as the default.
 */
package app.googlefit

sealed class PermissionState {

    data class Enabled(
        val isPartiallyPermitted: Boolean
    ) : PermissionState()

    data object Disabled : PermissionState()

    data object NotInstalled : PermissionState()

    companion object PermissionStateLookup {
        val DEFAULT_STATE: PermissionState = NotInstalled
    }

}

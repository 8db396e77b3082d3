/*
 * Two badge corners, TopEnd and BottomEnd; the enum carries no data.
 */
package app.ui.common2

enum class BadgeAlignment {
    TopEnd,
    BottomEnd,
}

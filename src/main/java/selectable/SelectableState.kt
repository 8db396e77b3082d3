/*
 * Lists all four combinations of the enabled and checked flags, one constant per pair.
 */
package selectable

enum class SelectableState(val isEnabled: Boolean, val isChecked: Boolean) {
    SELECTABLE_CHECKED(true, true),
    SELECTABLE_UNCHECKED(true, false),
    UNSELECTABLE_CHECKED(false, true),
    UNSELECTABLE_UNCHECKED(false, false),
}

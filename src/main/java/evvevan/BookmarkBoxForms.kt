package evvevan

/**
 * Whether the on-screen keyboard is shown, as rememberKeyboardState measures it.
 */
enum class BookmarkBoxForms {
    Opened,
    Closed,
}

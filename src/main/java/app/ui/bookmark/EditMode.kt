/*
 * Names two modes, ADD and REMOVE; the enum carries no data.
 */
package app.ui.bookmark

enum class EditMode {
    ADD,
    REMOVE,
}

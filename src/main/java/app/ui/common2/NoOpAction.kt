/*
 * A shared click callback that does nothing, as one singleton instance.
 */
package app.ui.common2

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

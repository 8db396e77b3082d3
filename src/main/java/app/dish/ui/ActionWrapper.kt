/*
 * Invoking this function object runs the wrapped callback once.
 */
package app.dish.ui

internal class ActionWrapper(
    private val m: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        m()
    }
}

/*
 * Forwards every received list unchanged to the wrapped list callback.
 */
package app.dish.ui

internal class ListForwarder(
    private val m: (List<Any?>) -> Unit
) : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) = m(p1)
}

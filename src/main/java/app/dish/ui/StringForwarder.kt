/*
 * Forwards each received string unchanged to the wrapped callback via forwardString.
 */
package app.dish.ui

internal class StringForwarder(
    private val m: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) = forwardString(p1)

    private fun forwardString(s: String) {
        m(s)
    }
}

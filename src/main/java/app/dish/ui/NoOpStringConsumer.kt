/*
 * String callback that routes each input to an empty handler.
 */
package app.dish.ui

private object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) = onStringReceived(p1)

    private fun onStringReceived(s: String) {}
}

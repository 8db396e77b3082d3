package app.analysis

/**
 * Wraps a zero-arg action.
 */
private class ZeroArgActionA(private val action: () -> Unit)
    : () -> Unit {
    /**
     * Forwards each call to the wrapped action and adds nothing else.
     */
    override fun invoke() { action() }
}

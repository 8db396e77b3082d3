/*
 * Supplies a zero-argument callback that does nothing when invoked.
 */
package app.analysis

/**
 * No-op action.
 */
private object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}

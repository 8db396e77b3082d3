/*
 * Function object that forwards each invocation to its stored action.
 */
package app.analysis

private class ZeroArgActionB(private val action: () -> Unit)
    : () -> Unit {
    override fun invoke() { action() }
}

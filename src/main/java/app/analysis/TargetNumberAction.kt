/*
 * Turns a target-number action into a no-argument callback that uses AnalyzedTargetNumber.default.
 */
package app.analysis

private class TargetNumberAction(
    private val action: (AnalyzedTargetNumber) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        action(AnalyzedTargetNumber.default)
    }
}

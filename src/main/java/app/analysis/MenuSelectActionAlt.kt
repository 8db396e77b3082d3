/*
 * Wraps an action and a fixed menu as a no-argument callback that sends
 * AnalyzedTargetNumber.default alongside it.
 */
package app.analysis

import com.lorderel.android.data.model.AnalyzedMenu

private class MenuSelectActionAlt(
    private val action: (AnalyzedTargetNumber, AnalyzedMenu) -> Unit,
    private val menu: AnalyzedMenu
) : Function0<Unit> {
    override fun invoke() {
        action(
            AnalyzedTargetNumber.default,
            menu
        )
    }
}

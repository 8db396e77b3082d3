/*
 * Binds a menu to an action, giving a no-argument callback that passes
 * AnalyzedTargetNumber.default with that menu.
 */
package app.analysis

import com.lorderel.android.data.model.AnalyzedMenu

private class MenuSelectAction(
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

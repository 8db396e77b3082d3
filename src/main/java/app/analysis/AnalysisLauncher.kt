/*
 * Adapts a three-argument callback. Given a target number, menu and optional bitmap, it launches a
 * coroutine on the held scope that stores a new edit target in shared state and then reports the
 * menu.
 */
package app.analysis

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.lorderel.android.data.model.AnalyzedMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import evvevan.ui.TelletiaImageAnalysisEditTarget

private class AnalysisLauncher(
    private val scope: CoroutineScope,
    private val state: MutableState<TelletiaImageAnalysisEditTarget?>,
    private val onResult: (AnalyzedMenu) -> Unit
) : Function3<AnalyzedTargetNumber, AnalyzedMenu, Bitmap?, Unit> {
    override fun invoke(
        targetNumber: AnalyzedTargetNumber,
        menu: AnalyzedMenu,
        bitmap: Bitmap?
    ) {
        // The state write and onResult both run inside the launched coroutine, so invoke returns
        // before either happens.
        scope.launch {
            state.value = TelletiaImageAnalysisEditTarget(
                analyzedMenu = menu,
                imageBitmap = bitmap,
                imageByteArray = null,
                targetNumber = targetNumber
            )
            onResult(menu)
        }
    }
}

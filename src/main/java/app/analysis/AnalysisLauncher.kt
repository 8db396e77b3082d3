package app.analysis

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.lorderel.android.data.model.AnalyzedMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import evvevan.ui.ImageAnalysisEditTarget

private class AnalysisLauncher(
    private val scope: CoroutineScope,
    private val state: MutableState<ImageAnalysisEditTarget?>,
    private val onResult: (AnalyzedMenu) -> Unit
) : Function3<AnalyzedTargetNumber, AnalyzedMenu, Bitmap?, Unit> {
    override fun invoke(
        targetNumber: AnalyzedTargetNumber,
        menu: AnalyzedMenu,
        bitmap: Bitmap?
    ) {
        // The edit target is written before onResult runs in the same coroutine, so the callback
        // sees the new state. imageUrl is always null here.
        scope.launch {
            state.value = ImageAnalysisEditTarget(
                menu = menu,
                image = bitmap,
                imageUrl = null,
                target = targetNumber
            )
            onResult(menu)
        }
    }
}

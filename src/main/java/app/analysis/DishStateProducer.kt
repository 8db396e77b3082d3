/*
 * Turns a successful analysis result's image bytes into ImageDetails on Dispatchers.IO and
 * publishes them as produced Compose state.
 */
package app.analysis

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class DishStateProducer(
    private val analysisResult: AnalysisResult.Success,
) {
    suspend fun ProduceStateScope<ImageDetails>.produce() {
        value = withContext(Dispatchers.IO) {
            decodeImageSize(analysisResult.image)
        }
    }
}

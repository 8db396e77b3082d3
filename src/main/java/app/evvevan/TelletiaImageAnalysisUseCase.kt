/*
 * Sends raw image bytes for analysis. It wraps them in a PostTelletiaImageBody and returns the
 * result of postImageAndGetAnalysisResult; the call suspends.
 */
package app.evvevan

import com.lorderel.android.syreren.syreren_network.evvevan.telletia.PostTelletiaImageBody
import com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia.TelletiaRepository

class TelletiaImageAnalysisUseCase(
    private val telletiaRepository: TelletiaRepository,
) {
    suspend fun analyzeTelletiaImage(imageBytes: ByteArray) =
        telletiaRepository.postImageAndGetAnalysisResult(PostTelletiaImageBody(imageBytes))
}

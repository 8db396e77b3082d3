/*
 * Pairs an analyzed menu with its optional image as Bitmap and bytes; equality compares the
 * ByteArray by reference.
 */
package evvevan.ui

import android.graphics.Bitmap
import app.analysis.AnalyzedTargetNumber
import com.lorderel.android.data.model.AnalyzedMenu

data class TelletiaImageAnalysisEditTarget(
    val analyzedMenu: AnalyzedMenu,
    val imageBitmap: Bitmap?,
    val imageByteArray: ByteArray?,
    val targetNumber: AnalyzedTargetNumber,
)

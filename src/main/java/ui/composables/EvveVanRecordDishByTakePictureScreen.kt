/*
 * Composes a take-a-picture flow that shows a camera view until a photo is captured, then a
 * preview of that photo with cancel, retry and done actions. The screen keeps the captured image
 * URI in one remembered state, where Uri.EMPTY marks that nothing has been captured yet. A derived
 * flag reads that state and chooses between the camera branch and the preview branch. Capturing
 * writes the URI, retry resets it, and done passes it to the caller. Camera errors both open an
 * error dialog and reach the caller's onError.
 */
package ui.composables

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.camera.CameraScreen
import app.camera.PictureTopBar
import app.camera.PicturePreviewActionIconsRow
import app.ui.common2.ErrorDiaglog
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import res.AppStrings
import evvevan.ProcessingOverlay

@Composable
fun BoxScope.CapturedImage(
    capturedImageUri: Uri,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    // Coil loads the image asynchronously and the painter reaches Success only after decoding, so
    // the intrinsic size is only used from that point on.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(capturedImageUri)
            .crossfade(true)
            .build()
    )
    // Starts false so the image keeps the plain modifier until loading finishes; remember keeps
    // the result across recompositions.
    val isLandscape = remember { mutableStateOf(false) }

    // Landscape images are centered in the box once loaded
    if (painter.state is AsyncImagePainter.State.Success) {
        // A 4000x3000 photo gives true and a 3000x4000 one gives false; a square image is not
        // landscape because the comparison is strict.
        isLandscape.value = painter.intrinsicSize.width > painter.intrinsicSize.height
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = if (isLandscape.value) modifier.align(alignment = Alignment.Center) else modifier
    )
}

@Composable
fun EvveVanRecordDishByTakePictureScreen(
    modifier: Modifier = Modifier,
    onClickCancel: () -> Unit,
    onClickDone: (Uri) -> Unit,
    isProcessing: Boolean,
    onError: (Exception) -> Unit = {}
) {
    // The state object itself goes to ErrorDiaglog; the camera error path sets it true and
    // dismissing sets it false.
    val showErrorDialog = remember { mutableStateOf(false) }
    ErrorDiaglog(
        state = showErrorDialog,
        onDismiss = { showErrorDialog.value = false }
    )

    val capturedImageUri = remember { mutableStateOf(Uri.EMPTY) }
    // derivedStateOf only notifies readers when the comparison result flips, so swapping one
    // captured URI for another leaves isCapturing false without extra recomposition.
    val isCapturing by remember {
        derivedStateOf { capturedImageUri.value == Uri.EMPTY }
    }

    Box(
        modifier.background(Color.Black).systemBarsPadding(),
        contentAlignment = Alignment.TopStart)
    {
        Scaffold(
            topBar = {
                PictureTopBar(
                    onClickBackIcon = { onClickCancel() }
                )
            }
        ) { padding ->
            if (isCapturing) {
                // A null capture result is ignored, so the camera stays open instead of previewing
                // an empty URI.
                CameraScreen(
                    modifier = Modifier.padding(padding),

                    onImageCaptured = { if (it != null) capturedImageUri.value = it },

                    onError = {
                        showErrorDialog.value = true
                        onError(it)
                    }
                )
            } else {
                Box(
                    Modifier.padding(padding).fillMaxSize().background(Color.Black),
                    contentAlignment = Alignment.TopStart
                ) {
                    CapturedImage(capturedImageUri = capturedImageUri.value)

                    // Retry writes Uri.EMPTY back, which flips isCapturing and returns to the
                    // camera; Done reads the URI at click time.
                    PicturePreviewActionIconsRow(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        onClickCancel = { onClickCancel() },
                        onClickRetry = { capturedImageUri.value = Uri.EMPTY },
                        onClickDone = { onClickDone(capturedImageUri.value) }
                    )
                }
            }
        }

        // Placed after the Scaffold in the same Box, so whatever it draws lies above both the
        // camera and the preview.
        ProcessingOverlay(isProcessing)
    }
}

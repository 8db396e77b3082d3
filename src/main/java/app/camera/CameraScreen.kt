/*
 * Shows a live camera preview and takes a photo when the round button is tapped. One CameraX
 * controller, kept across recompositions, drives both the preview and the capture. It is bound to
 * the current lifecycle owner and unbound when that owner changes or the screen leaves
 * composition. Each tap writes a new JPEG to the cache directory and reports the outcome on the
 * main thread.
 */
package app.camera

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Camera preview with a shutter button (CameraX). The taken picture is saved to the cache folder and
 * its Uri handed to [onImageCaptured]; a capture failure goes to [onError].
 */
@Composable
fun CameraScreen(
    modifier: Modifier = Modifier,
    onImageCaptured: (Uri?) -> Unit,
    onError: (Exception) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember has no keys, so the controller built from the first context is reused for as long
    // as this composable stays in composition.
    val controller = remember {
        LifecycleCameraController(context).apply { setEnabledUseCases(CameraController.IMAGE_CAPTURE) }
    }
    // Keyed on the lifecycle owner, so a new owner first runs onDispose, which unbinds, and then
    // binds again; the controller is bound to one owner at a time.
    DisposableEffect(lifecycleOwner) {
        controller.bindToLifecycle(lifecycleOwner)
        onDispose { controller.unbind() }
    }
    Box(modifier.fillMaxSize()) {
        // factory runs once for the view, attaching the same remembered controller whose frames
        // the preview shows.
        AndroidView(
            factory = { PreviewView(it).apply { this.controller = controller } },
            modifier = Modifier.fillMaxSize()
        )
        // Modifier order sets the sizes: the 4dp ring is drawn on the 72dp box, then the 8dp
        // padding leaves a 72 - 2*8 = 56dp white disc, and clickable, coming after the padding,
        // covers only that inner 56dp area.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp)
                .size(72.dp)
                .border(4.dp, Color.White, CircleShape)
                .padding(8.dp)
                .background(Color.White, CircleShape)
                .clickable {
                    // The millisecond timestamp gives each tap its own file name in cacheDir, a
                    // folder the system may clear.
                    val file = File(context.cacheDir, "evvevan_${System.currentTimeMillis()}.jpg")
                    controller.takePicture(
                        ImageCapture.OutputFileOptions.Builder(file).build(),
                        ContextCompat.getMainExecutor(context),
                        object : ImageCapture.OnImageSavedCallback {
                            // The main executor passed above runs these callbacks on the main
                            // thread, so the caller may update UI state directly.
                            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                // savedUri is nullable, so a file Uri built from the same path is
                                // used whenever it is absent.
                                onImageCaptured(outputFileResults.savedUri ?: Uri.fromFile(file))
                            }

                            override fun onError(exception: ImageCaptureException) {
                                onError(exception)
                            }
                        }
                    )
                }
        )
    }
}

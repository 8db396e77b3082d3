/*
 * Lets the user pick one image through the system content picker, previews it, and reports the
 * outcome through callbacks. The picker opens by itself on first composition. A returned Uri is
 * kept in state, and a derived flag switches the Scaffold body to a preview with cancel,
 * pick-again and done actions. A null result goes to onNothingSelected instead, and the processing
 * overlay sits above everything whenever isProcessing is true.
 */
package ui.composables

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.camera.PicturePreviewActionIconsRow
import app.camera.PictureTopBar
import res.AppStrings
import evvevan.ProcessingOverlay

@Composable
fun PickPictureScreen(
    modifier: Modifier = Modifier,
    onNothingSelected: () -> Unit,
    onClickCancel: () -> Unit,
    onClickDone: (Uri) -> Unit,
    isProcessing: Boolean
) {
    // Uri.EMPTY marks that no picture is held yet; every check for a picture compares against it.
    val pictureUri = remember { mutableStateOf(Uri.EMPTY) }
    // Recomputed only when pictureUri changes, so the preview appears as soon as a result is
    // stored and disappears when the Uri is reset to empty.
    val hasPicture = remember {
        derivedStateOf {
            pictureUri.getPictureUri() != Uri.EMPTY
        }
    }
    // Set once any picker result arrives, whether or not an image was chosen.
    val pending = remember { mutableStateOf(false) }
    val pickImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        // Marked before the null check so that both outcomes count as handled.
        pending.setPending(true)
        if(it != null) {
            pictureUri.setPictureUri(it)
        } else
            onNothingSelected()
    }
    // The constant key runs this effect once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        // Skips the automatic launch if a picker result has already been delivered.
        if(!pending.isPending)
            pickImageLauncher.launchPicker()
    }
    Box(
        modifier = modifier.background(Color.Black)
            .systemBarsPadding()
    ) {
        Scaffold(
            topBar = { PictureTopBar(onClickBackIcon = { onClickCancel() }) }
        ) { paddingValues ->
            if (hasPicture.hasPicture) Box(
                Modifier.padding(paddingValues)
                    .fillMaxSize()
                    .background(Color.Black)
            ) {
                val uri = pictureUri.getPictureUri()
                CapturedImage(uri)
                PicturePreviewActionIconsRow(
                    Modifier.align(Alignment.BottomCenter),
                    {
                        onClickCancel()
                        pictureUri.setPictureUri(Uri.EMPTY)
                    },
                    {
                        // Clearing the Uri after launching hides the preview while the picker is
                        // open; a new non-null result fills it again.
                        pickImageLauncher.launchPicker()
                        pictureUri.setPictureUri(Uri.EMPTY)
                    },
                    {
                        // Reads the state at click time rather than the value captured when the
                        // row was composed.
                        val fUri = pictureUri.getPictureUri()
                        onClickDone(fUri)
                    },
                    done = stringResource(AppStrings.pa)
                )
            }
        }
        // Placed after the Scaffold in the same Box, so it is drawn on top of the preview.
        ProcessingOverlay(isProcessing)
    }
}

/**
 * Thin accessors over the state holders used above.
 */
private fun MutableState<Uri>.getPictureUri(): Uri = value
private fun MutableState<Uri>.setPictureUri(uri: Uri) { value = uri }
private val State<Boolean>.hasPicture: Boolean get() = value
private val MutableState<Boolean>.isPending: Boolean get() = value
private fun MutableState<Boolean>.setPending(pending: Boolean) { value = pending }
private fun ManagedActivityResultLauncher<String, Uri?>.launchPicker() {
    launch("image/*") // only image files
}

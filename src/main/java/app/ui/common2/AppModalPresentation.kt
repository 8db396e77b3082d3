/*
 * Shows a modal described by an AppModalPresentation as a dialog: a photo for the requested
 * geometry, a lead text, a primary button and a gray secondary button. AppModalPresentation starts
 * loading the photo with Coil and opens the Dialog only once the painter reports success. It then
 * hands that same painter to AppModalPresentationContents, which lays out the column, so the image
 * is already loaded when the dialog first appears.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import res.AppStrings
import res.DimenIds
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import logging.Logger

/**
 * The dialog does not hide itself; the caller keeps it shown by composing it, so onDismiss (a
 * no-op by default) must change caller state for back presses or outside taps to close it.
 */
@Composable
fun AppModalPresentation(
    appModalPresentation: AppModalPresentation,
    geometry: KinuPhotoGeometry,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit,
    onDismiss: () -> Unit = {},
) {

    val photoUrls = appModalPresentation.photoUrls

    // The painter is remembered across recompositions, so its state changes as loading progresses
    // and drive the check below.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(
                photoUrls[geometry].also {
                    // A missing entry for the geometry is only logged, listing every key of
                    // photoUrls.map, and the null is still passed on as the request data.
                    it ?: Logger.error(
                        "Geometry requested `${geometry.parameterString}` for `${photoUrls.modelName}`." +
                                " But available geometries are (${photoUrls.map.keys.joinToString(separator = ", "){ "`$it`"} })"
                    )
                }
            )
            .crossfade(true)
            .apply {
                // Size.ORIGINAL asks Coil for the image at its own pixel dimensions instead of
                // sizing it to the layout.
                size(Size.ORIGINAL)
                placeholder(DrawableIds.photoPlaceholder)
            }
            .build(),
        contentScale = ContentScale.FillWidth
    )

    // While the photo is loading, or if loading fails, nothing is composed, so no empty or
    // half-filled dialog is shown.
    if (painter.state is AsyncImagePainter.State.Success) { // Show the dialog only once the photo has loaded

        Dialog(
            onDismissRequest = onDismiss
        ) {

            AppModalPresentationContents(
                appModalPresentation = appModalPresentation,
                painter = painter,
                onClickPrimaryButton = onClickPrimaryButton,
                onClickSecondaryButton = onClickSecondaryButton
            )

        }

    }
}

@Composable
fun AppModalPresentationContents(
    appModalPresentation: AppModalPresentation,
    painter: AsyncImagePainter,
    modifier: Modifier = Modifier,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit,
) {

    // The column spans the dialog width and wraps its height to the content, stacking image, text
    // and buttons top to bottom with fixed spacers between them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(SyrerenColors.dialogBackground),
        verticalArrangement = Arrangement.Top,
    ) {

        // FillWidth scales the photo to the column width and keeps its aspect ratio, so the
        // image's height follows from its proportions.
        Image(
            painter = painter,
            contentDescription = "app_modal_presentation_${appModalPresentation.id}",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds.sectionSpacing)))

        Text(
            text = appModalPresentation.leadText,
            modifier = Modifier.padding(horizontal = dimensionResource(id = DimenIds.horizontalPadding)),
            color = SyrerenColors.textPrimary
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds.sectionSpacing)))

        // The horizontal padding comes after height and fillMaxWidth, so it insets the button
        // within its full-width, fixed-height slot.
        PrimaryButton(
            modifier = Modifier
                .height(dimensionResource(id = DimenIds.buttonHeight))
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = DimenIds.horizontalPadding),
                    end = dimensionResource(id = DimenIds.horizontalPadding)
                ),
            onClick = onClickPrimaryButton,
            text = appModalPresentation.primaryButtonTitle
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds.buttonSpacing)))

        // Unlike the primary button, this label comes from app string resources, not from the
        // presentation.
        GrayButton(
            modifier = Modifier
                .height(dimensionResource(id = DimenIds.buttonHeight))
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = DimenIds.horizontalPadding),
                    end = dimensionResource(id = DimenIds.horizontalPadding)
                ),
            onClick = onClickSecondaryButton,
            text = stringResource(id = AppStrings.secondaryButtonLabel)
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds.sectionSpacing)))

    }

}

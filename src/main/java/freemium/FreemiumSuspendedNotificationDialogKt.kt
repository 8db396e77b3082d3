/*
 * Shows a dialog with an image, a centred bold title, a two-part message and two full-width
 * buttons, all text taken from string resources. The public wrapper composes the dialog only while
 * showDialog is true and passes the two button callbacks down to the contents composable. The
 * contents composable stacks private pieces from top to bottom inside a rounded card. Nothing here
 * hides the dialog after a click, so the caller must clear showDialog itself.
 */
package freemium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.common2.PrimaryButton
import app.ui.common2.PrimaryOutlinedButton
import coil.compose.AsyncImage
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * The caller owns visibility. With the default empty onDismissRequest, a back press or an outside
 * tap leaves showDialog true, so the dialog stays on screen.
 */
@Composable
fun FreemiumSuspendedNotificationDialog(
    showDialog: Boolean,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit,
    onDismissRequest: () -> Unit = { }
) {
    if (showDialog) {
        Dialog(onDismissRequest = onDismissRequest) {
            FreemiumSuspendedNotificationDialogContents(
                onClickPrimaryButton = onClickPrimaryButton,
                onClickSecondaryButton = onClickSecondaryButton
            )
        }
    }
}

/**
 * This is public and takes a modifier, so the same card can be placed without the Dialog window.
 */
@Composable
fun FreemiumSuspendedNotificationDialogContents(
    modifier: Modifier = Modifier,
    onClickPrimaryButton: () -> Unit,
    onClickSecondaryButton: () -> Unit
) {
    // Order matters here. Clipping before background rounds the coloured card, and padding after
    // background puts the 16dp inset inside the card rather than around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(SyrerenColors.colors.dialogBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FreemiumSuspendedNotificationDialogContentsImage()
        FreemiumSuspendedNotificationDialogContentsTitle()
        FreemiumSuspendedNotificationDialogContentsMessage()

        // The 8dp spacers separate the message from the primary button and the two buttons from
        // each other.
        Spacer(modifier = Modifier.height(8.dp))

        FreemiumSuspendedNotificationDialogContentsPrimaryButton(onClick = onClickPrimaryButton)

        Spacer(modifier = Modifier.height(8.dp))

        FreemiumSuspendedNotificationDialogContentsSecondarySecondaryButton(onClick = onClickSecondaryButton)
    }
}

@Composable
private fun FreemiumSuspendedNotificationDialogContentsImage(
    modifier: Modifier = Modifier
) {
    // The same drawable is both data and placeholder, so the image is already visible while Coil
    // loads. Size.ORIGINAL decodes the image at its intrinsic size instead of the layout size.
    val request = coil.request.ImageRequest.Builder(LocalContext.current)
        .data(DrawableIds.freemiumSuspendedNotificationImage)
        .placeholder(DrawableIds.freemiumSuspendedNotificationImage)
        .size(coil.size.Size.ORIGINAL)
        .build()
    // The image spans 80% of the card width, and FillWidth scales its height to keep the aspect
    // ratio. The title string is reused as its accessibility description.
    AsyncImage(
        modifier = Modifier.fillMaxWidth(0.8f),
        model = request,
        contentDescription = stringResource(id = AppStrings.freemiumSuspendedNotificationTitle),
        contentScale = ContentScale.FillWidth
    )
}

@Composable
private fun FreemiumSuspendedNotificationDialogContentsTitle() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        text = stringResource(id = AppStrings.freemiumSuspendedNotificationTitle),
        style = AppTypography.typography().h2,
        color = SyrerenColors.colors.textPrimary,
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun FreemiumSuspendedNotificationDialogContentsMessage() {
    // Both texts fill the width and set no textAlign, so they read start-aligned even though the
    // outer column centres its children.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = AppStrings.freemiumSuspendedNotificationMessage),
            style = AppTypography.typography().h4,
            color = SyrerenColors.colors.textPrimary
        )
        // This line has the same style as the line above but is bold, so the emphasis text stands
        // out.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = AppStrings.freemiumSuspendedNotificationMessageEmphasis),
            style = AppTypography.typography().h4,
            color = SyrerenColors.colors.textPrimary,
            fontWeight = FontWeight.Bold
        )
    }

}

@Composable
private fun FreemiumSuspendedNotificationDialogContentsPrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // heightIn sets only a 44dp minimum, so the button can grow taller for larger font scales.
    PrimaryButton(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp),
        text = stringResource(id = AppStrings.freemiumSuspendedNotificationPrimaryButton),
        onClick = onClick
    )
}

@Composable
private fun FreemiumSuspendedNotificationDialogContentsSecondarySecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The outlined button takes its label as a content slot, so the text is passed as a child Text
    // rather than a text parameter.
    PrimaryOutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp),
        onClick = onClick
    ) {
        Text(text = stringResource(id = AppStrings.freemiumSuspendedNotificationSecondaryButton))
    }
}

/*
 * Shows a modal dialog telling the user a freemium limit has been reached, made of a colored title
 * band and a padded body with an image and one full-width button. The outer composable adds the
 * Dialog only while the caller's flag is true, and it never changes that flag. Closing the dialog
 * therefore depends on the caller's callbacks. The button click and the dismiss request go
 * straight to the caller's lambdas.
 */
package freemium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import res.AppStrings
import res.DrawableIds
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Dialog that notifies the user about the freemium limit.
 * It is only shown while [showDialog] is true.
 * */
@Composable
fun FreemiumLimitNotificationDialog(
  showDialog: Boolean,
  onClickPrimaryButton: () -> Unit,
  onDismissRequest: () -> Unit = {},
) {
  // When showDialog becomes false, the Dialog leaves composition and its window closes. With the
  // default empty onDismissRequest, a back press or an outside tap leaves the dialog showing.
  if (showDialog) {
    Dialog(onDismissRequest = onDismissRequest) {
      // Only the click callback reaches the contents. A click does not dismiss by itself, so the
      // caller must clear showDialog there if the dialog should close.
      FreemiumLimitNotificationDialogContents(onClickPrimaryButton = onClickPrimaryButton)
    }
  }
}

@Composable
fun FreemiumLimitNotificationDialogContents(
  modifier: Modifier = Modifier,
  onClickPrimaryButton: () -> Unit,
) {
  // Clipping the outer Column rounds the corners of both the title band and the body, because
  // their backgrounds are drawn inside it.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .clip(shape = RoundedCornerShape(8.dp)),
  ) {
    FreemiumLimitNotificationDialogContentsTitle()
    // The background comes before the padding, so the 16 dp inset stays inside the colored area
    // rather than around it.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(align = Alignment.CenterVertically)
        .background(SyrerenColors.swatchN)
        .padding(16.dp),
    ) {
      FreemiumLimitNotificationDialogContentsImageMessage()
      // Fixed 8 dp gap between the image and the button.
      Spacer(modifier = Modifier.height(height = 8.dp))
      FreemiumLimitNotificationDialogContentsButton(onClickPrimaryButton = onClickPrimaryButton)
    }
  }
}

@Composable
private fun FreemiumLimitNotificationDialogContentsButton(
  modifier: Modifier = Modifier,
  onClickPrimaryButton: () -> Unit,
) {
  // heightIn sets only a minimum, so a long label can make the button taller than 44 dp.
  PrimaryButton(
    onClick = onClickPrimaryButton,
    modifier = modifier.fillMaxWidth().heightIn(min = 44.dp),
    text = stringResource(id = AppStrings.freemium_limit_dialog_button),
  )
}

@Composable
private fun FreemiumLimitNotificationDialogContentsImageMessage(
  modifier: Modifier = Modifier,
) {
  // The request has no data, so the bundled drawable is always shown.
  AsyncImage(
    model = ImageRequest.Builder(context = LocalContext.current)
      .placeholder(drawableResId = DrawableIds.freemium_limit_dialog_image)
      .error(drawableResId = DrawableIds.freemium_limit_dialog_image)
      .scale(scale = Scale.FILL)
      .build(),
    contentDescription = stringResource(id = AppStrings.freemium_limit_dialog_image_description),
    modifier = Modifier.fillMaxWidth(fraction = 1f),
    contentScale = ContentScale.FillWidth,
  )
}

/**
 * Public, so the title band can be reused on its own. The text is centered, and the band spans the
 * full width with 16 dp padding on every side.
 */
@Composable
fun FreemiumLimitNotificationDialogContentsTitle(
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(color = SyrerenColors.swatchx)
      .padding(all = 16.dp),
  ) {
    Text(
      text = stringResource(id = AppStrings.freemium_limit_dialog_title),
      style = AppTypography.typography().h3,
      modifier = Modifier.fillMaxWidth(),
      color = SyrerenColors.swatchh,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
    )
  }
}

/*
 * Shows a modal dialog on the search result screen, with an image on top and a title and close
 * button below. SearchResultDialog fires onLaunched when the dialog enters composition, then wraps
 * DialogContents in a Compose Dialog. DialogContents stacks DialogImage and DialogBody in one
 * rounded column. The close button calls onCloseClicked, while outside taps and back presses go to
 * onDismissRequest, so hiding the dialog is left to the caller.
 */
package telvilia

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import res.DrawableIds as AppDrawables
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors
import app.ui.common2.GrayButton

/**
 * 検索結果に表示する、AIおすすめ献立とレシピへの誘導ダイアログ.
 *
 * @param onLaunched ダイアログが表示されたときに呼び出されるコールバック.
 * @param onCloseClicked ボタンが押下されたときに呼び出されるコールバック.
 * @param onDismissRequest ダイアログの外側をタップしたまたはバックボタンが押下されたときに呼び出されるコールバック.
 */
@Composable
fun SearchResultDialog(
    onLaunched: () -> Unit,
    onCloseClicked: () -> Unit,
    onDismissRequest: () -> Unit = {}
) {
    // Keyed on Unit, so this runs once each time the dialog enters composition and not on
    // recomposition; removing and re-adding the dialog fires onLaunched again.
    LaunchedEffect(key1 = Unit) {
        onLaunched()
    }
    // With the default empty onDismissRequest, outside taps and back presses leave the dialog
    // shown until the caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        // ダイアログ全体.
        DialogContents(
            imageRes = AppDrawables.dialogImage,
            descriptionRes = AppStrings.dialogImageDescription,
            onClick = onCloseClicked
        )
    }
}

/**
 * ダイアログ全体.
 *
 * @param modifier
 * @param imageRes ダイアログ上部の画像.
 * @param descriptionRes 画像の説明.
 * @param onClick クリックリスナー.
 */
@Composable
private fun DialogContents(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes descriptionRes: Int,
    onClick: () -> Unit
) {
    // The same 8dp shape is used for background and clip: background paints the rounded fill, and
    // clip keeps the edge-to-edge image from drawing past the rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                SyrerenColors.colors.swatchU,
                RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ダイアログ上部の画像.
        DialogImage(
            imageRes = imageRes,
            descriptionRes = descriptionRes
        )
        // ダイアログ下部のボタン.
        DialogBody(
            onClick = onClick
        )
    }
}

/**
 * ダイアログ下部のボタン.
 */
@Composable
private fun DialogBody(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Padding is applied only here, so the image above stays full width while the title and button
    // are inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = AppStrings.dialogTitle),
            style = AppTypography.typography().h4
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The button only forwards onClick; the dialog closes only if the caller stops showing it.
        GrayButton(
            onClick = onClick,
            text = stringResource(id = AppStrings.closeButton)
        )
    }
}

/**
 * ダイアログ上部の画像.
 * ※Coilの使用例サンプル
 *
 * @param modifier
 * @param imageRes ダイアログ上部の画像.
 * @param descriptionRes 画像の説明.
 */
@Composable
private fun DialogImage(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes descriptionRes: Int
) {
        // The same drawable is both data and placeholder, so it shows before loading finishes;
        // Scale.FIT decodes it to fit the target size without cropping.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(imageRes)
            .placeholder(imageRes)
            .scale(Scale.FIT)
            .build()

        // FillWidth stretches the image to the dialog width and keeps its aspect ratio, so its
        // height follows the image's proportions.
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(id = descriptionRes),
            modifier = modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
}

/*
 * Shows a modal dialog that promotes a feature: a full-width image from a drawable resource, a
 * lead text and a gray close button, stacked in a rounded, width-capped, scrollable column. A tap
 * on the button calls onClickCloseButton, while outside taps or back press call onDismissRequest.
 * In both cases the caller must stop composing the dialog to hide it.
 */
package app.ui.common2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.AppStrings
import res.DimenIds
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun showNewFeaturePromotionDialog(
    @DrawableRes imageRes: Int,
    contentDescription: String,
    leadText: String,
    onClickCloseButton: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // The theme colors are read once and shared by the card background and the lead text.
        val colors = SyrerenColors.colors
        // clip comes before background so the fill takes the 8dp rounded corners. widthIn caps the
        // card at 312dp, and verticalScroll lets content taller than the window scroll instead of
        // being cut off.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .widthIn(max = 312.dp)
                .background(color = colors.swatchh)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The same drawable id is both the request data and the placeholder, so that image
            // shows while the request loads; FillWidth scales it to the column width and sets its
            // height from the aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageRes)
                    .placeholder(imageRes)
                    .build(),
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = leadText,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = colors.swatchc,
                style = AppTypography.typography().h5.copy(fontWeight = FontWeight.Normal)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Padding is applied after fillMaxWidth, so the button spans the column width minus
            // 20dp on each side; its height comes from the DimenIds.dimenF dimension resource.
            GrayButton(
                modifier = Modifier
                    .height(dimensionResource(DimenIds.dimenF))
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                onClick = onClickCloseButton,
                text = stringResource(AppStrings.close)
            )
            // Leaves 20dp of card background below the button before the rounded bottom edge.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

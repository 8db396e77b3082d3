/*
 * Builds the card shown after a coupon is applied, stacking a full-width image, a centred bold
 * message and a close button. The caller supplies the coupon name for the message and a callback
 * for the button. The button label comes from a lambda held in AppliedCouponDialogSingletons.
 */
package app.coupon.ui

import coil.request.ImageRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common2.GrayButton
import coil.compose.AsyncImage
import res.DrawableIds as AppDrawables
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun AppliedCouponDialogContents(
    couponName: String,
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit
) {
    // Clip comes before background so the fill follows the rounded corners. Padding comes after
    // background, so the 16dp bottom gap is filled with the dialog colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = SyrerenColors.colors.dialogBackground)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same placeholder drawable is used for loading and error. A failed load therefore
        // looks the same as one still in progress. FillWidth scales the image to the card width.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(AppDrawables.placeholder)
                .error(AppDrawables.placeholder)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The coupon name is passed as the format argument of the message string resource.
        Text(
            text = stringResource(id = AppStrings.appliedCouponMessage, couponName),
            modifier = Modifier.padding(
                horizontal = 32.dp,
                vertical = 16.dp
            ),
            textAlign = TextAlign.Center,
            style = AppTypography.typography().body1.merge(TextStyle(fontWeight = FontWeight.Bold))
        )

        // The 50dp height is set before the horizontal padding, so the padding sits inside that
        // height. The label lambda comes from an object, so the same instance is passed on every
        // recomposition.
        GrayButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 24.dp),
            onClick = onCloseClicked,
            content = AppliedCouponDialogSingletons.buttonContent
        )
    }
}

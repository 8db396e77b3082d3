/*
 * Lays out a bottom sheet's top area: a caller-supplied title column beside a fixed-height image,
 * with a close button overlaid at the top-right that reports taps through onClickCloseButton.
 */
package app.ui.common2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun BottomSheetHeader(
    modifier: Modifier = Modifier,
    title: @Composable ColumnScope.() -> Unit,
    @DrawableRes iconResId: Int,
    onClickCloseButton: () -> Unit,
) {
    // Box lets the close button sit over the row instead of taking width inside it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The 48dp end padding keeps the image from running under the overlaid close button.
        Row(
            modifier = Modifier
                .padding(start = 24.dp, end = 48.dp, top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all width the image leaves, so long titles wrap instead
            // of pushing the image off; the 20dp top padding lowers the title against the image.
            Column(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        end = 8.dp,
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = title,
            )
            // With a null contentDescription, accessibility services skip the image.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .height(75.dp)
            )
        }
        IconButton(
            onClick = onClickCloseButton,
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.TopEnd)
            ,
        ) {
            AppIcon(AppIcons.Xmark)
        }
    }
}

/*
 * Shows a floating nutritional consultation button that the user can dismiss. When `visible` is
 * true, a background image is stacked under a 40dp column, aligned to its bottom-end corner. The
 * column holds a tappable text image above a small circular dismiss control. Each tap target has
 * its own bounded ripple and only forwards to a callback from the caller. No visibility state is
 * kept here, so hiding the button after a dismiss depends on the caller passing `visible = false`.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.common2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun DismissButton(onClickDismissButton: () -> Unit) {
    // The modifier order matters here. `clickable` comes before the padding, so the touch area
    // includes it: 7+24+7 = 38dp wide and 8+24+10 = 42dp tall. `clip` and `background` come after
    // the padding, so they paint only the inner 24dp circle.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = true,
                    color = SyrerenColors.colors.swatchc,
                ),
                onClick = { onClickDismissButton() },
            ).padding(
                start = 7.dp,
                top = 8.dp,
                end = 7.dp,
                bottom = 10.dp,
            ).clip(CircleShape)
            .size(24.dp)
            .background(SyrerenColors.colors.swatchz),
        contentAlignment = Alignment.Center,
    ) {
        // With 6dp padding on each side inside the 24dp circle, the icon is drawn in a 12dp
        // square.
        Icon(
            painter = painterResource(DrawableIds.dismissIcon),
            contentDescription = stringResource(ActionStrings.dismissDescription),
            modifier = Modifier.padding(6.dp),
            tint = SyrerenColors.colors.swatchc,
        )
    }
}

@Composable
fun NutritionalConsultationFloatingButton(
    onClickNutritionalConsultationFloatingButton: () -> Unit,
    onClickDismissButton: () -> Unit,
    visible: Boolean,
) {
    // When `visible` is false, nothing is emitted. The remembered interaction sources are then
    // discarded and created again the next time the button is shown.
    if (visible) {
        // `BottomEnd` pins the column to the bottom-right corner of the Box, which is sized by its
        // largest child.
        Box(contentAlignment = Alignment.BottomEnd) {
            // Background image takes clicks without any action or ripple
            Image(
                painter = painterResource(DrawableIds.nutritionalConsultationBackground),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
            )

            // The 40dp width leaves room for the dismiss control's 38dp-wide touch area.
            Column(
                modifier = Modifier.width(40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Children are placed top to bottom, so the text button sits above the dismiss
                // control.
                NutritionalConsultationTextButton(onClickNutritionalConsultationFloatingButton)
                DismissButton(onClickDismissButton)
            }
        }
    }
}

@Composable
fun NutritionalConsultationTextButton(onClickNutritionalConsultationFloatingButton: () -> Unit) {
    // No padding comes before `clickable`, so the ripple and touch area cover the image plus its
    // own 2dp side and 4dp top padding.
    Box(
        Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(
                    bounded = true,
                    color = SyrerenColors.colors.swatchc,
                ),
                onClick = { onClickNutritionalConsultationFloatingButton() },
            ),
    ) {
        Image(
            painter = painterResource(DrawableIds.nutritionalConsultationText),
            contentDescription = stringResource(AppStrings.nutritionalConsultationDescription),
            modifier = Modifier.padding(
                start = 2.dp,
                top = 4.dp,
                end = 2.dp,
            ),
        )
    }
}

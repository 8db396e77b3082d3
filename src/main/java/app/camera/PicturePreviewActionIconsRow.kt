/*
 * Renders the action bar for a picture preview: three round, labelled buttons for cancel, retry
 * and done, drawn over a gradient that fades from transparent at the top to black at the bottom.
 * PicturePreviewActionIconsRow spreads the buttons across the full width and passes each caller
 * callback to the private PictureActionIcon. PictureActionIcon draws the circle, the tinted icon
 * and the caption. On touch down, each button gives haptic feedback through performActionHaptic.
 * The click itself runs the callback with a ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.camera

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.AppStrings as ActionStrings
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Builds one button: a 68 dp circle with a 1 dp swatchU ring and a centred 32 dp icon, with a
 * caption below it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PictureActionIcon(
    @DrawableRes resId: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The host View is read here because the haptic call needs a platform View rather than a
    // composable.
    val view = LocalView.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The interaction source is remembered so that ripple state lasts across recompositions of
        // this button.
        val interactionSource = remember { MutableInteractionSource() }
        // A corner radius equal to the 68 dp size turns the clip into a full circle. This keeps
        // the ripple inside the CircleShape border.
        Box(
            modifier = Modifier
                .size(68.dp)
                .clip(RoundedCornerShape(68.dp))
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        color = SyrerenColors.colors.swatchU
                    ),
                    shape = CircleShape
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(color = SyrerenColors.colors.swatchJ),
                    onClick = onClick
                )
                .pointerInteropFilter {
                    // Haptic feedback on touch down; the event is not consumed
                    when (it.action) {
                        // The haptic fires at press time, before clickable reports a click on
                        // release, so the user feels the touch right away.
                        MotionEvent.ACTION_DOWN ->
                            performActionHaptic(view)
                    }
                    // Returning false leaves the event unhandled by this filter.
                    false
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Coil loads the drawable resource id, and the tint recolours it to swatchJ. The label
            // text also serves as the accessibility description.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(resId)
                    .build(),
                contentDescription = text,
                colorFilter = ColorFilter.tint(SyrerenColors.colors.swatchJ),
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center)
            )
        }
        // The caption is centred under the circle, even though the column aligns its children to
        // the start.
        Text(
            text = text,
            color = SyrerenColors.colors.swatchJ,
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            style = AppTypography.typography().body2,
        )
    }
}

/**
 * The label defaults are resolved from string resources during composition. Callers can pass their
 * own text instead.
 */
@Composable
fun PicturePreviewActionIconsRow(
    modifier: Modifier,
    onClickCancel: () -> Unit,
    onClickRetry: () -> Unit,
    onClickDone: () -> Unit,
    cancel: String = stringResource(id = ActionStrings.cancel),
    retry: String = stringResource(id = AppStrings.retry),
    done: String = stringResource(id = AppStrings.done),
) {
    // An infinite end y makes the gradient run to the bottom edge of the row's drawing area. The
    // background is applied before the padding, so the gradient also fills the padded space.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                )
            )
            .padding(vertical = 80.dp)
            .padding(horizontal = 32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The buttons appear in a fixed order: cancel, retry, done. SpaceBetween pins the first
        // and last buttons to the 32 dp insets.
        PictureActionIcon(DrawableIds.cancel, cancel, onClickCancel)
        PictureActionIcon(DrawableIds.retry, retry, onClickRetry)
        PictureActionIcon(DrawableIds.done, done, onClickDone)
    }
}

private fun performActionHaptic(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
}

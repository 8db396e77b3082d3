/*
 * Small reusable Compose building blocks: drawn icons, a bottom-sheet handle, a circular collage
 * of up to three photos, an error alert, a rounded clickable button, and a dialog that plays a
 * video with ExoPlayer. Sizes come from dimension resources and colours from SyrerenColors, so
 * each piece looks the same wherever it is placed. The button remembers its interaction source,
 * and the video dialog remembers one player and one PlayerView per context and URL. It releases
 * that player when it leaves composition. Whether the alert and the video dialog show is decided
 * by the caller, who must clear that flag in onDismiss.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.common2

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import app.ui.image.AsyncImageKinu
import res.AppStrings as ActionStrings
import res.DimenIds as ItemDimens
import res.DimenIds
import theme2.SyrerenColors

/**
 * Draws a minus sign in three nested layers: an outer circle in the background colour, an inner
 * circle inset by removeIconPadding in the remove colour, and a centred bar whose height equals
 * that same padding.
 */
@Composable
fun RemoveIcon(
    modifier: Modifier = Modifier
) {
    // The outer circle shows only as a ring as wide as removeIconPadding, because the inner box
    // fills it and is inset by that padding.
    Box(
        modifier = modifier
            .size(dimensionResource(ItemDimens.removeIconSize))
            .clip(CircleShape)
            .background(SyrerenColors.backgroundColor)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(dimensionResource(ItemDimens.removeIconPadding))
                .clip(CircleShape)
                .background(SyrerenColors.removeIconColor)
        ) {
            // The bar uses removeIconPadding for both its height and its corner radius, so its
            // ends come out fully rounded; its length comes from removeIconBarWidth.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(dimensionResource(ItemDimens.removeIconPadding))
                    .width(dimensionResource(ItemDimens.removeIconBarWidth))
                    .clip(RoundedCornerShape(dimensionResource(ItemDimens.removeIconPadding)))
                    .background(SyrerenColors.backgroundColor),
            )
        }
    }
}

/**
 * Without a colour, the tint is the surrounding content colour faded by the current content alpha;
 * passing a colour overrides both.
 */
@Composable
fun BackIcon(
    color: Color? = null,
) {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "",
        tint = color
            ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    )
}

/**
 * A pill shape: the corner radius equals the handle height, so both short ends are fully round
 * whatever width bottomSheetHandleWidth gives.
 */
@Composable
fun BottomSheetHandle(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .height(dimensionResource(ItemDimens.bottomSheetHandleHeight))
            .width(dimensionResource(ItemDimens.bottomSheetHandleWidth))
            .background(
                color = SyrerenColors.bottomSheetHandleColor,
                shape = RoundedCornerShape(dimensionResource(ItemDimens.bottomSheetHandleHeight))
            )
    )
}

// Main image on the left, up to two more images stacked on the right.
@Composable
fun CircleRecipesImage(
    images: List<Pair<PhotoUrls, KinuPhotoGeometry>>,
) {

    // The clip applies to the whole collage, so the photos together are cut into one circle (an
    // oval if circleImageWidth and circleImageHeight differ) rather than each being rounded.
    Box(
        modifier = Modifier
            .height(dimensionResource(ItemDimens.circleImageHeight))
            .width(dimensionResource(ItemDimens.circleImageWidth))
            .clip(CircleShape)
    ) {
        // With an empty list nothing is drawn inside the box, but it still takes its full width
        // and height.
        if (images.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The weight shares the row with the right-hand column: with one image it takes
                // the full width, with two or three the row splits into two equal halves.
                AsyncImageKinu(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(SyrerenColors.imagePlaceholderColor),
                    photoUrls = images[0].first,
                    geometry = images[0].second,
                    contentDescription = "main",
                    contentScale = ContentScale.Crop,
                )

                // Only the first three entries are ever shown; any further entries are ignored.
                if (images.size > 1) {

                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Inside the column the weights split the height: with two images the
                        // second fills the whole right half, with three the second and third take
                        // its top and bottom halves.
                        AsyncImageKinu(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .background(SyrerenColors.imagePlaceholderColor),
                            photoUrls = images[1].first,
                            geometry = images[1].second,
                            contentDescription = "sub 1",
                            contentScale = ContentScale.Crop,
                        )

                        if (images.size > 2) {
                            AsyncImageKinu(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .background(SyrerenColors.imagePlaceholderColor),
                                photoUrls = images[2].first,
                                geometry = images[2].second,
                                contentDescription = "sub 2",
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows an alert only while state.value is true, and nothing changes that state here. Both a tap
 * outside and the OK button call onDismiss, which must set it to false to close the alert. The
 * default title and text are read from string resources when the caller omits them.
 */
@Composable
fun ErrorDiaglog(
    title: String = stringResource(ActionStrings.errorTitle),
    text: String = stringResource(ActionStrings.errorText),
    state: State<Boolean>,
    onDismiss: () -> Unit,
) {
    if (state.value) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.dialogButtonColor
                    ),
                    onClick = {
                        onDismiss()
                    },
                ) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            title = { Text(text = title) },
            text = { Text(text = text) },
        )
    }
}

/**
 * The default modifier places padding before the background, so that padding is space outside the
 * coloured shape. A caller-supplied modifier replaces the default entirely, including
 * fillMaxWidth.
 */
@Composable
fun SyrerenButton(
    onClick: () -> Unit = {},
    containerColor: Color = SyrerenColors.buttonColor,
    modifier: Modifier = Modifier
        .padding(horizontal = dimensionResource(DimenIds.buttonHorizontalPadding), vertical = dimensionResource(DimenIds.buttonVerticalPadding))
        .fillMaxWidth(),
    contentPadding: PaddingValues = PaddingValues(horizontal = dimensionResource(DimenIds.buttonContentPadding)),
    content: @Composable RowScope.() -> Unit,
) {
    // Remembered so the same interaction source survives recomposition and an ongoing press keeps
    // its ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The background is drawn before clickable, so the ripple is painted over the coloured area
    // and is bounded by the box.
    Box(
        modifier = modifier
            .background(containerColor, shape = RoundedCornerShape(dimensionResource(DimenIds.buttonCornerRadius)))
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                onClick = onClick,
            )
    ) {
        // contentPadding pads only the content row, which sits centred inside the coloured area
        // and lays content out left to right.
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

/**
 * Builds one ExoPlayer and one PlayerView per context and URL and keeps them across openings of
 * the dialog. The view is attached inside a screen-wide square Surface only while visible is true.
 */
@Composable
fun MovieDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    videoUrl: String,
) {

    val context = LocalContext.current

    // Keyed on context and videoUrl: a new URL builds a new player. Because the effect below and
    // the remembered view are keyed on the player, the old player is then released and a new
    // PlayerView is created.
    val exoPlayer = remember(context, videoUrl) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
        }
    }

    // Runs onDispose when the composable leaves composition or when a new player instance replaces
    // this one.
    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    val playerView = remember(exoPlayer) { PlayerView(context).apply {
        // The zero height is not the drawn size: the AndroidView modifier below fixes the width to
        // the screen and the height to moviePlayerHeight.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        setShutterBackgroundColor(android.graphics.Color.WHITE)
        // Keeps the full width and derives the picture height from the video's aspect ratio.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        player = exoPlayer
        // Keeps the last frame on screen instead of clearing to the white shutter when the player
        // is reset.
        setKeepContentOnPlayerReset(true)
        alpha = 1f

        // Controls appear automatically and hide when the view is touched; otherwise they hide
        // after 3000 ms.
        setControllerAutoShow(true)
        setControllerHideOnTouch(true)
        controllerShowTimeoutMs = 3000
    } }

    // This effect is keyed on the player instance and on visible, so it runs again for every new
    // player built above and each visibility change. The player is prepared, and plays only while
    // the dialog is visible.
    LaunchedEffect(exoPlayer, visible) {
        exoPlayer.prepare()
        exoPlayer.playWhenReady = visible
    }

    if (visible) {
        // A tap outside or the back action first stops playback, then lets the caller clear
        // visible; the player itself is kept for the next opening.
        Dialog(
            onDismissRequest = {
                exoPlayer.playWhenReady = false
                onDismiss()
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            ),
        ) {
            // requiredSize with the screen width makes a square as wide as the screen, ignoring
            // the dialog window's own constraints. The player inside takes that width and
            // moviePlayerHeight.
            Surface(
                modifier = Modifier
                    .requiredSize(LocalConfiguration.current.screenWidthDp.dp)
                    .background(SyrerenColors.backgroundColor),
                content = {
                    AndroidView(
                        // The remembered view may still sit in the holder of the dialog's last
                        // opening; a view can have one parent only.
                        factory = { (playerView.parent as? ViewGroup)?.removeView(playerView); playerView },
                        modifier = Modifier
                            .requiredWidth(width = LocalConfiguration.current.screenWidthDp.dp)
                            .height(dimensionResource(ItemDimens.moviePlayerHeight))
                    )
                }
            )
        }
    }
}

/*
 * Shows a titled, tappable thumbnail section plus a movie dialog whose visibility the caller
 * controls entirely. Tapping the thumbnail and dismissing the dialog both report through one
 * callback, true to open and false to close, and nothing changes on screen until the caller passes
 * the new value back in as visible.
 */
package billing.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.common2.MovieDialog
import res.DimenIds as DimensRes
import res.DrawableIds as PainterRes
import res.AppStrings as StringRes
import res.DimenIds
import theme2.AppColors
import theme2.SyrerenColors

/**
 * visible is not stored here and only reaches MovieDialog, so this composable keeps no state of
 * its own between recompositions.
 */
@Composable
fun ServiceMovie(visible: Boolean, onServiceMovieStateChanged: (Boolean) -> Unit) {
    // The dialog is emitted as a sibling of the Column on every composition, with visible passed
    // through; dismissing reports false so the caller can hide it again.
    MovieDialog(
        visible = visible,
        onDismiss = {
            onServiceMovieStateChanged(false)
        },
        videoUrl = "https://video.example/2e5a27b0-16f2-4d08-8065-ad1d9860d19c/index_hls.m3u8"
    )

    Column(
        modifier = Modifier
            .background(SyrerenColors.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every vertical gap in the section comes from a dimension resource, so spacing can be
        // tuned per resource configuration without touching this code.
        Spacer(modifier = Modifier.height(dimensionResource(id = DimensRes.serviceMovieTopSpace)))

        Text(
            text = stringResource(StringRes.serviceMovieTitle),
            modifier = Modifier.fillMaxWidth()
                .padding(start = dimensionResource(id = DimenIds.contentSpacing)),
            color = SyrerenColors.colors.textPrimary,
            fontSize = dimensionResource(DimensRes.serviceMovieTitleTextSize).value.sp,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = DimenIds.contentSpacing)))

        // Tapping the thumbnail opens the movie dialog
        Image(
            painter = painterResource(id = PainterRes.serviceMovieThumbnail),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // This only asks the caller to open the movie; the dialog appears once the
                    // caller recomposes with visible set to true.
                    onServiceMovieStateChanged(true)
                }
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = DimensRes.serviceMovieBottomSpace)))
    }
}

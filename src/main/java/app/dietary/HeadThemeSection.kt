/*
 * Builds a vertical section with a title row, a subtitle row with an icon, one HeadThemeItem for
 * each entry in theme, and a full-width "see more" button at the end. The composable holds no
 * state of its own. Clicks leave through the two callbacks: onClickTheme is passed unchanged to
 * every item, and the button calls onClickSeeMoreTheme.
 */
package app.dietary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.common2.GrayButton

import com.lorderel.android.data.model.HeadTheme

import com.lorderel.android.syreren.R

import theme2.AppTypography
import theme2.SyrerenColors

/**
 * The caller's modifier is applied only to the outer Column. Every inner row and column starts
 * from a fresh Modifier, so caller padding wraps the whole section.
 */
@Composable
fun HeadThemeSection(
    theme: List<HeadTheme>,
    onClickTheme: (HeadTheme) -> Unit,
    onClickSeeMoreTheme: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // This 32dp top gap sits inside the outer Column, so it adds to any padding from the
        // caller's modifier.
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // renderTitle is the only child of this row, so the 8dp spacedBy setting adds no gap
            // here.
            renderTitle(iconResId = R.drawable.ic_head_theme_title, titleText = stringResource(id = R.string.head_theme_title))
        }
        Spacer(modifier = Modifier.height(16.dp))

        // The 8dp start padding here and the inner row's 24dp horizontal padding add up, so the
        // subtitle icon begins 32dp from the section's start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.ic_head_theme_subtitle),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = stringResource(id = R.string.head_theme_subtitle),
                    color = SyrerenColors.colors.sectionTitle,
                    style = AppTypography.typography().h4,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // Each item gets a 12dp spacer above it, including the first one. An empty list draws
            // no items, leaving only the 16dp gap and the button. All items are composed at once,
            // not lazily.
            theme.forEach {
                Spacer(modifier = Modifier.height(12.dp))
                HeadThemeItem(
                    headTheme = it,
                    onClickTheme = onClickTheme,
                    color = SyrerenColors.colors.itemBackground
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // The button fills the width of the column inside its 16dp side padding, and its
            // height is fixed at 44dp.
            GrayButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                shape = RoundedCornerShape(4.dp),
                contentColor = SyrerenColors.colors.buttonText,
                text = stringResource(id = R.string.see_more_theme),
                onClick = onClickSeeMoreTheme
            )

        }
    }
}

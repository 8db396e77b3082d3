/*
 * Renders a tappable section with a title, the good menu list and a decorative image overlaid at
 * its bottom-left corner. The outer column and the inner GoodMenuList are both given the same
 * click callback and the same state. The column's click is enabled only for the Default state, so
 * taps on the section do nothing while the state is Loading or Error.
 */
package app.menu.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun GoodMenuListSection(
    modifier: Modifier = Modifier,
    uiState: GoodMenuListState,
    onClickGoodMenuList: () -> Unit
) {
    // clickable is placed before background and padding, so the tap target and its indication
    // cover the whole padded, coloured area, not just the inner content.
    Column(
        modifier = modifier
            .clickable(
                enabled = uiState is GoodMenuListState.Default,
                onClick = onClickGoodMenuList
            )
            .background(SyrerenColors.sectionBackground)
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringIds.goodMenuListTitle),
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
            style = AppTypography.typography().h5
        )

        // Box stacks its children in order, so the image declared after the list is drawn on top
        // of it.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
            // The 18dp bottom padding is shorter than the 53dp image, so the image still overlaps
            // the lower part of the list.
            GoodMenuList(
                uiState = uiState,
                modifier = Modifier.padding(bottom = 18.dp),
                onClick = onClickGoodMenuList
            )
            // size is applied before padding, so the 8dp start inset sits inside the 56dp box and
            // leaves 48dp of width for the drawing. The null content description marks the image
            // as decorative.
            Image(
                painter = painterResource(id = DrawableIds.goodMenuListImage),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 56.dp, height = 53.dp)
                    .padding(start = 8.dp)
                    .align(Alignment.BottomStart),
            )
        }
    }
}

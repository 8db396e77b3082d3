/*
 * Shows the empty state for the bookmark box list: a full-width illustration above an outlined add
 * button that calls onClickAddBox. The image and the button text come from the caller, so the same
 * view can serve different empty screens. The whole column scrolls, so short screens can still
 * reach the button.
 */
package bookmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.PrimaryOutlinedButton

@Composable
fun BookmarkBoxEmptyView(
    imageId: Int,
    buttonText: String,
    onClickAddBox: () -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll is added to the caller's modifier rather than replacing it, so padding or
    // size set by the caller still applies.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The same drawable id is both the data and the placeholder, so the illustration shows at
        // once while Coil loads it.
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(imageId)
                .placeholder(imageId)
                .build(),
            contentDescription = buttonText,
            contentScale = ContentScale.FillWidth
        )
        PrimaryOutlinedButton(
            modifier = Modifier.padding(horizontal = 24.dp),
            onClick = onClickAddBox
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null because the Text beside it already names the action.
                Icon(
                    painter = painterResource(id = DrawableIds.addIcon),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = SyrerenColors.colors.accent
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = buttonText,
                    color = SyrerenColors.colors.accent,
                    style = AppTypography.typography().h5.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
        // Bottom spacer keeps the button clear of the scroll end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

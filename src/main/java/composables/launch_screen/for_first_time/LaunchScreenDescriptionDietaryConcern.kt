/*
 * Renders a list of dietary concern groups, each shown as a bold title on a rounded tinted panel
 * followed by one bullet line per grouping. DietaryConcernGroupList is the public entry point: it
 * passes each group's title to drawGroupTitle and each grouping's title to drawBulletItem, and
 * both use the shared h4 text style.
 */
package composables.launch_screen.for_first_time

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.DietaryConcernGroup
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Puts a fixed bullet character in front of the text and adds 8dp of padding above and below it.
 */
@Composable
private fun drawBulletItem(
    modifier: Modifier = Modifier, text: String
) = Text(
    text = "\u30FB$text",
    modifier = modifier
        .padding(vertical = 8.dp),
    style = AppTypography.typography().h4,
)

/**
 * The rounded background is applied before the 16dp padding, so the colour fills the padded area
 * and the bold title sits 16dp inside the panel edge.
 */
@Composable
private fun drawGroupTitle(
    modifier: Modifier = Modifier, text: String
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .background(
            color = SyrerenColors.colors.swatchN,
            shape = RoundedCornerShape(8.dp)
        )
        .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Text(
        text = text,
        style = AppTypography.typography().h4.merge(
            TextStyle(
                fontWeight = FontWeight.Bold
            )
        ),
    )
}

@Composable
fun DietaryConcernGroupList(
    modifier: Modifier = Modifier,
    dietaryConcernGroups: List<DietaryConcernGroup>,
) = LazyColumn(
    modifier = modifier
        .fillMaxWidth()
        .background(
            color = SyrerenColors.colors.swatchh
        ),
    contentPadding = PaddingValues(
        vertical = 24.dp,
        horizontal = 16.dp,
    ),
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    // There is one lazy item per group, keyed by group id, so ids must be unique across the list
    // because Compose rejects duplicate keys; a null contentType puts every item in one reuse
    // pool.
    items(
        key = {
            dietaryConcernGroups[it].id
        },
        count = dietaryConcernGroups.size,
        contentType = { null }
    ) { index ->
        dietaryConcernGroups[index].let { group ->
            drawGroupTitle(
                text = group.title,
            )
            // Bullets are emitted in the same item as their header, so a group scrolls and is
            // recycled as one unit; a group with no groupings shows only its header.
            group.dietary_concern_groupings.forEach { grouping ->
                drawBulletItem(
                    text = grouping.title
                )
            }
        }
    }
}

/*
 * Draws one row whose whole area is clickable: an optional round badge, then the announcement
 * text, both read from ProfileHeaderState; any tap on the row calls onClickAnnouncement.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Everything the header shows; the caller decides both the text and whether the badge appears.
 */
data class ProfileHeaderState(
    val announcementBody: String,
    val showNoticeBadge: Boolean,
)

/**
 * The announcement line at the top of MyPage, with a badge while the announcement is unread.
 */
@Composable
fun ProfileHeader(
    modifier: Modifier = Modifier,
    state: ProfileHeaderState,
    onClickAnnouncement: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { onClickAnnouncement() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (state.showNoticeBadge) {
            // Padding comes before size, so the 8dp gap lies outside the dot and the background
            // paints only the 8 by 8 circle.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(8.dp)
                    .background(color = SyrerenColors.colors.swatchL, shape = CircleShape)
            )
        }
        // Longer text is cut at one line so the row keeps its height.
        Text(
            text = state.announcementBody,
            style = AppTypography.typography().body2,
            maxLines = 1,
        )
    }
}

/*
 * Builds a card row with the caller's image on the left, a title and subtitle block in the middle,
 * and a circular check button on the right. It holds no state of its own. The button shows
 * `checked`, and only the button gets `onClick`, so the caller must update `checked` in that
 * callback for the mark to change.
 */
package evvevan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common2.CircleCheckButton
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun RecordableItem(
    title: String,
    subTitle: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    itemImage: @Composable () -> Unit,
    detail: String? = null
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemImage()
            // Weight 1f gives this column all the width left after the image and the button, so
            // long text shrinks the column instead of pushing the button off the card.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to two lines and ends with an ellipsis, so the card's
                // height stays bounded.
                Text(title, overflow = TextOverflow.Ellipsis, maxLines = 2, style = AppTypography.typography().h5)
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The subtitle sets no maxLines, so it can wrap, while the detail beside it
                    // stays on one line.
                    Text(
                        subTitle,
                        color = SyrerenColors.swatchd,
                        fontSize = 12.sp,
                        style = AppTypography.typography().body2
                    )
                    // The optional detail goes to the right of the subtitle, with 8dp padding on
                    // each side, and is cut to one line with an ellipsis.
                    if (detail != null) {
                        Text(
                            detail,
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = SyrerenColors.swatchd,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.typography().body2
                        )
                    }
                    else {
                        // With no detail, this weighted spacer takes the rest of the row, which
                        // keeps the subtitle at the left edge.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            // The button is fixed at 24dp, so it keeps the same size whatever the text length.
            CircleCheckButton(modifier = Modifier.size(24.dp), selected = checked, onClick = onClick)
        }
    }
}

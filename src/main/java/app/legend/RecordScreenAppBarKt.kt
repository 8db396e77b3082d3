/*
 * Draws a one-row app bar for the record screen. It has a profile button at the start, a weighted
 * centre group with month arrows, the title and a calendar button, and a fixed gap at the end.
 * Every value shown comes from RecordScreenAppBarUiState, and every tap is handed straight to one
 * of the caller's lambdas. The bar keeps no state of its own, so the caller must supply a new
 * uiState for anything on screen to change.
 */
package app.legend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.meal.RecordScreenAppBarUiState
import app.ui.common2.LeftArrowIcon
import app.ui.common2.ProfileIcon
import app.ui.common2.RightArrowIcon
import res.AppStrings as ActionStrings
import theme2.AppTypography

@Composable
fun RecordScreenAppBar(
    uiState: RecordScreenAppBarUiState,
    modifier: Modifier = Modifier,
    onClickProfileIcon: () -> Unit,
    onClickPreviousMonth: () -> Unit,
    onClickNextMonth: () -> Unit,
    onClickCalendarIcon: () -> Unit
) {
    // Wrapping the content in MaterialTheme lets the material IconButton and Text inside pick up
    // theme defaults.
    MaterialTheme {
        Row(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The button is disabled while profilePhotoUrls is null, so onClickProfileIcon can
            // only fire when photo URLs exist. ProfileIcon is still drawn with the null value.
            IconButton(
                onClick = onClickProfileIcon,
                modifier = Modifier
                    .size(40.dp),
                enabled = uiState.profilePhotoUrls != null
            ) {
                ProfileIcon(
                    photoUrls = uiState.profilePhotoUrls,
                    geometry = uiState.profilePhotoGeometry,
                    modifier = Modifier.size(40.dp),
                    shape = CircleShape
                )
            }
            // weight(1f) gives this group all the width left after the 40dp profile button and the
            // 40dp trailing spacer, so it sits centred between them.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(weight = 1f)
            ) {
                // When an arrow is hidden, a Spacer holds its slot so the title and calendar
                // button do not jump sideways as the arrows toggle.
                if (uiState.shouldShowPreviousMonthIcon) {
                    LeftArrowIcon(
                        contentDescription = stringResource(ActionStrings.previous_month),
                        onClick = onClickPreviousMonth
                    )
                } else {
                    // Reserves 24dp for the missing left arrow, while the right side reserves 32dp
                    // when its arrow is hidden.
                    Spacer(modifier = Modifier.size(24.dp))
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Puts a 12dp gap between the left arrow slot and the title. There is no
                    // matching gap before the right arrow slot.
                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = uiState.title,
                        style = AppTypography.typography().h3,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // The calendar button's icon comes from ButtonIcons.calendarIcon, and a tap
                    // calls onClickCalendarIcon through a wrapping lambda.
                    IconButton(
                        onClick = { onClickCalendarIcon() },
                        content = ButtonIcons.calendarIcon
                    )
                }
                if (uiState.shouldShowNextMonthIcon) {
                    RightArrowIcon(
                        contentDescription = stringResource(ActionStrings.next_month),
                        onClick = onClickNextMonth
                    )
                } else {
                    Spacer(modifier = Modifier.size(32.dp))
                }
            }
            // Balances the 40dp profile button on the left so that the weighted centre group has
            // equal-width neighbours on both sides.
            Spacer(modifier = Modifier.size(40.dp))
        }
    }
}

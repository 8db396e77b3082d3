/*
 * Draws one tappable row for a diet goal: a colored column holds a thin indented divider above a
 * row with a bold title, the goal number formatted into a string resource, and a trailing chevron.
 * The composable keeps no state of its own. Each tap is handed straight to the caller's onClick,
 * and the goal is shown exactly as passed in.
 */
package dravazo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * The caller's modifier styles only the outer Column, while the click target is the inner Row. A
 * tap on the divider strip does not call onClick. The divider's 34.dp start indent matches the
 * row's 34.dp start padding, so the line starts where the title text starts.
 */
@Composable
fun DravaZoDietGoal(goal: Float, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The theme is built with default arguments, and the colors and text styles below are set
    // explicitly from SyrerenColors and AppTypography. The value Text uses weight(1f) to take all
    // width left between the title and the 20.dp chevron, and TextAlign.End pushes the formatted
    // goal against the icon.
    MaterialTheme(
        content = {
            Column(
                modifier = modifier.background(SyrerenColors.colors.swatchh),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Divider(
                        color = SyrerenColors.colors.swatchz,
                        thickness = 1.dp,
                        startIndent = 34.dp
                    )
                    Row(
                        modifier = Modifier.clickable { onClick() }
                            .padding(bottom = 16.dp, top = 16.dp, end = 16.dp, start = 34.dp)
                            .fillMaxWidth(1.0f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        content = {
                            Text(
                                text = stringResource(AppStrings.dietGoalTitle),
                                modifier = Modifier.padding(end = 8.dp),
                                fontWeight = FontWeight.Bold,
                                style = AppTypography.typography().h4
                            )
                            Text(
                                text = stringResource(AppStrings.dietGoalValue, goal),
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                textAlign = TextAlign.End,
                                style = AppTypography.typography().body1
                            )
                            Icon(
                                painter = painterResource(DrawableIds.rowChevron),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 12.dp).size(20.dp),
                                tint = SyrerenColors.colors.swatchz
                            )
                        }
                    )
                }
            )
        }
    )
}

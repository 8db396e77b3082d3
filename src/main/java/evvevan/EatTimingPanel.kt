/*
 * Draws a panel with rounded top corners where the user sees the chosen date and start time, taps
 * either one to change it, and picks one of four eating timings. EatTimingPanel stacks a close
 * button, a title, the date row, the time row and a row of timing cards. It keeps no state of its
 * own: it reads display strings from the passed EvveVanTimingState and forwards each tap to the
 * matching callback. A new date or time shows only when the caller recomposes with an updated
 * timingState. Every timing card is built by the private TimingItem, and the cards differ only in
 * the EvveVanTiming value passed to it.
 */
@file:Suppress("DEPRECATION_ERROR")

package evvevan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common2.CloseIconButton
import app.ui.common2.PencilRoundIcon
import app.ui.tabering.EvvevanTimingIcon
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import res.AppStrings
import evvevan.ui.EvveVanTimingState
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun EatTimingPanel(
    modifier: Modifier = Modifier,
    timingState: EvveVanTimingState,
    onClickDate: () -> Unit,
    onClickTime: () -> Unit,
    onClickTimingBreakFast: () -> Unit,
    onClickTimingLunch: () -> Unit,
    onClickTimingDinner: () -> Unit,
    onClickTimingSnack: () -> Unit,
    onClickCloseButton: () -> Unit
) {

    // Clip comes before background so the panel colour is drawn inside the rounded top corners; if
    // the two were swapped, the background would paint square corners.
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp
                )
            )
            .background(SyrerenColors.colors.panelBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The inner column carries the content padding, so the outer column's clip and background
        // still reach the panel edges.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The close button sits above the title on its own full-width row.
            TimingPanelClose(onClick = onClickCloseButton)

            Text(
                text = stringResource(id = AppStrings.eatTimingTitle),
                style = AppTypography.typography().h3,
                fontWeight = FontWeight.Bold
            )

            // Vertical rhythm: 16dp between title, date and time, then 24dp around the timing row.
            Spacer(modifier = Modifier.height(16.dp))

            // 選択日時
            SelectedDate(
                timingState = timingState,
                onClickDate = onClickDate
            )

            Spacer(modifier = Modifier.height(16.dp))

            // 入力時刻
            SelectedTime(
                timingState = timingState,
                onClickTime = onClickTime
            )

            Spacer(modifier = Modifier.height(24.dp))

            // 摂食タイミング一覧
            TimingList(
                onClickTimingBreakFast = onClickTimingBreakFast,
                onClickTimingLunch = onClickTimingLunch,
                onClickTimingDinner = onClickTimingDinner,
                onClickTimingSnack = onClickTimingSnack,
            )

            // This trailing spacer adds to the 16dp bottom padding, leaving 40dp below the timing
            // cards.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun SelectedDate(
    modifier: Modifier = Modifier,
    timingState: EvveVanTimingState,
    onClickDate: () -> Unit
) {
    // The label sits at the start and the editable value at the end, with the weighted spacer
    // between them taking all leftover width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = AppStrings.selectedDateLabel),
            color = SyrerenColors.colors.labelText,
            style = AppTypography.typography().h4.merge(TextStyle(fontWeight = FontWeight.Normal)),
        )

        // weight(1f) is available because this is a RowScope; it lets the spacer absorb the free
        // width and push the value to the right edge.
        Spacer(modifier = Modifier.weight(1f))

        // The clickable covers the icon, the text and the underline, so a tap on any of them calls
        // onClickDate.
        Column(
            modifier = Modifier
                .clickable { onClickDate() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PencilRoundIcon(modifier = Modifier.size(16.dp))

                // Formatting of the date lives in EvveVanTimingState; this row only shows the
                // string it returns.
                Text(
                    text = timingState.getDisplayTargetOn(),
                    color = SyrerenColors.colors.valueText,
                    style = AppTypography.typography().h4.merge(
                        TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                )
            }

            // The underline has a fixed 100dp width and does not follow the text width; the column
            // centres it under the value.
            Divider(
                modifier = Modifier.width(100.dp),
                color = SyrerenColors.colors.dividerLine
            )
        }
    }
}

@Composable
fun SelectedTime(
    modifier: Modifier = Modifier,
    timingState: EvveVanTimingState,
    onClickTime: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same layout as the date row, with the label pushed left and the value right.
        Text(
            text = stringResource(id = AppStrings.selectedTimeLabel),
            color = SyrerenColors.colors.labelText,
            style = AppTypography.typography().h4.merge(TextStyle(fontWeight = FontWeight.Normal)),
        )

        Spacer(modifier = Modifier.weight(1f))

        // A tap anywhere in this column, underline included, calls onClickTime.
        Column(
            modifier = Modifier
                .clickable { onClickTime() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PencilRoundIcon(modifier = Modifier.size(16.dp))

                // Here a 4dp gap separates the pencil icon from the time text.
                Spacer(modifier = Modifier.width(4.dp))

                // The time string comes already formatted from EvveVanTimingState.
                Text(
                    text = timingState.getDisplayStartedHavingTime(),
                    color = SyrerenColors.colors.valueText,
                    style = AppTypography.typography().h4.merge(
                        TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                )

            }

            // The time underline is 60dp wide, shorter than the date's 100dp.
            Divider(
                modifier = Modifier.width(60.dp),
                color = SyrerenColors.colors.dividerLine
            )
        }
    }
}

/**
 * A thin wrapper that fixes the card to Breakfast; the other three wrappers differ only in the
 * timing value.
 */
@Composable
fun TimingBreakFast(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TimingItem(modifier = modifier, timing = EvveVanTiming.Breakfast, onClick = onClick)
}

@Composable
fun TimingDinner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TimingItem(modifier = modifier, timing = EvveVanTiming.Dinner, onClick = onClick)
}


/**
 * Builds one tappable card: the icon for the given timing over its short label, with a ripple on
 * press.
 */
@Composable
private fun TimingItem(
    modifier: Modifier = Modifier,
    timing: EvveVanTiming,
    onClick: () -> Unit
) {
    // remember keeps the same interaction source across recompositions, so the press state that
    // drives the ripple is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    // A bounded ripple stays inside the card's bounds instead of spreading past them.
    val indication = rememberRipple(bounded = true)

    // clickable is chained onto the card's own modifier, so the whole card, not just the icon or
    // label, takes the tap.
    Card(
        modifier = modifier
            .background(SyrerenColors.colors.panelBackground)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = { onClick() }
            ),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // active is always true here, so every card shows its icon in the active form whatever
            // timing is currently chosen.
            EvvevanTimingIcon(
                modifier = Modifier.size(32.dp),
                timing = timing,
                active = true
            )

            Spacer(modifier = Modifier.width(4.dp))
            // The label text comes from the string resource id stored on the timing value.
            Text(
                text = stringResource(id = timing.shortStringRedId),
                color = SyrerenColors.colors.timingLabel,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4,
            )
        }
    }
}


/**
 * Lays the four timing cards side by side across the full width in a fixed order: breakfast,
 * lunch, dinner, snack.
 */
@Composable
fun TimingList(
    modifier: Modifier = Modifier,
    onClickTimingBreakFast: () -> Unit,
    onClickTimingLunch: () -> Unit,
    onClickTimingDinner: () -> Unit,
    onClickTimingSnack: () -> Unit,
) {
    // SpaceAround gives each card equal space on both sides, so the gaps at the edges are half the
    // gaps between cards.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        TimingBreakFast(onClick = onClickTimingBreakFast)
        TimingLunch(onClick = onClickTimingLunch)
        TimingDinner(onClick = onClickTimingDinner)
        TimingSnack(onClick = onClickTimingSnack)
    }
}

/**
 * Passes arguments by position, so the order must match TimingItem's parameters: modifier, timing,
 * onClick.
 */
@Composable
fun TimingLunch(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TimingItem(modifier, EvveVanTiming.Lunch, onClick)
}

/**
 * Wraps the close button in a full-width row so it can be aligned to the right edge.
 */
@Composable
private fun TimingPanelClose(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Arrangement.End pushes the single close button to the right end of the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        CloseIconButton(color = SyrerenColors.colors.closeIcon, padding = 8.dp, size = 20.dp, onClick = onClick)
    }
}


/**
 * Snack card; like TimingLunch it passes modifier, timing and onClick by position.
 */
@Composable
fun TimingSnack(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TimingItem(modifier, EvveVanTiming.Snack, onClick)
}

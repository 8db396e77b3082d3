/*
 * These composables draw a settings card with two notification groups: meal reminders with three
 * times, and a zenleNo reminder with a single time. notificationSection reads each group's state
 * from uiState and hands it to a private group composable. It wraps each time callback in a
 * no-argument lambda that reports the currently stored time. Each group shows a title, a
 * description and a switch, and lists its time buttons through notificationTime only while the
 * switch is on. Nothing is stored here, so the switch and the times only change after the caller
 * writes new values back into uiState.
 */
package app.composables.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography
import java.time.LocalTime

/**
 * Each time callback receives the time held in uiState when the click happens, not a new one. For
 * example, a stored breakfast time of 07:30 is passed on as 07:30, and choosing and saving another
 * value is up to the caller.
 */
@Composable
fun notificationSection(
    modifier: Modifier = Modifier,
    uiState: ZenleNoSettingNotificationSectionUiState,
    onClickMealNotificationEnabled: ((Boolean) -> Unit),
    onClickBreakfastNotificationTime: ((LocalTime) -> Unit),
    onClickLunchNotificationTime: ((LocalTime) -> Unit),
    onClickDinnerNotificationTime: ((LocalTime) -> Unit),
    onClickZenleNoNotificationEnabled: ((Boolean) -> Unit),
    onClickZenleNoNotificationTime: ((LocalTime) -> Unit),
) {
    // The card is stretched to full width through the caller's modifier, so both groups and their
    // flow rows can use the whole card width.
    SectionCard(
        title = stringResource(AppStrings.notificationSectionTitle),
        iconId = DrawableIds.notificationSectionIcon,
        modifier = modifier.fillMaxWidth()
    ) {
        // 食事
        mealNotification(
            m = uiState.mealNotificationUiState,
            onCheckedChange = onClickMealNotificationEnabled,
            onBreakfastClick = {
                onClickBreakfastNotificationTime.invoke(uiState.mealNotificationUiState.breakfastNotificationTime)
            },
            onLunchClick = {
                onClickLunchNotificationTime.invoke(uiState.mealNotificationUiState.lunchNotificationTime)
            },
            onDinnerClick = {
                onClickDinnerNotificationTime.invoke(uiState.mealNotificationUiState.dinnerNotificationTime)
            }
        )

        // The divider has 24dp of padding above and below, which keeps the meal group apart from
        // the zenleNo group.
        Divider(
            modifier = Modifier.padding(vertical = 24.dp),
            color = SyrerenColors.divider,
        )

        // 体組成
        zenleNoNotification(
            m = uiState.zenleNoNotificationUiState,
            onCheckedChange = onClickZenleNoNotificationEnabled,
            onTimeClick = {
                onClickZenleNoNotificationTime.invoke(uiState.zenleNoNotificationUiState.notificationTime)
            }
        )
    }
}

/**
 * This is the single-time variant of mealNotification. It passes a null label, so the time button
 * appears without text in front of it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun zenleNoNotification(m: ZenleNoSettingNotificationSectionZenleNoNotificationUiState, modifier: Modifier = Modifier, onCheckedChange: ((Boolean) -> Unit), onTimeClick: () -> Unit) {

    // This shadows the parameter with fillMaxWidth appended, but it is applied only to the FlowRow
    // below, not to the outer Column.
    val modifier = modifier.fillMaxWidth()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the text column take all width the switch does not need, which pushes
            // the switch to the row's end even with short text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(AppStrings.zenleNoTitle),
                    color = SyrerenColors.swatchL,
                    style = AppTypography.typography().h3,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = stringResource(AppStrings.zenleNoDescription),
                    color = SyrerenColors.swatchd,
                    style = AppTypography.typography().body2,
                )
            }
            ZenleNoSettingSwitch(checked = m.isEnabled, onCheckedChange = onCheckedChange)
        }

        // The time row is part of the composition only while enabled, so turning the switch off
        // removes the button instead of disabling it.
        if (m.isEnabled) {
            // With SpaceBetween, the lone item in this row sits at the start edge.
            FlowRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                notificationTime(text = null, time = m.notificationTime, onClick = onTimeClick)
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun mealNotification(m: ZenleNoSettingNotificationSectionMealNotificationUiState, modifier: Modifier = Modifier, onCheckedChange: ((Boolean) -> Unit), onBreakfastClick: () -> Unit, onLunchClick: () -> Unit, onDinnerClick: () -> Unit) {

    val modifier = modifier.fillMaxWidth()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(AppStrings.mealTitle),
                    color = SyrerenColors.swatchL,
                    style = AppTypography.typography().h3,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = stringResource(AppStrings.mealDescription),
                    color = SyrerenColors.swatchd,
                    style = AppTypography.typography().body2,
                )
            }
            ZenleNoSettingSwitch(checked = m.isEnabled, onCheckedChange = onCheckedChange)
        }

        // The three time entries are built only while meal notifications are on, matching the
        // zenleNo group above.
        if (m.isEnabled) {
            FlowRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                // Breakfast, lunch and dinner are always laid out in this fixed order, each tied
                // to its own stored time and click lambda.
                notificationTime(text = stringResource(AppStrings.breakfast), time = m.breakfastNotificationTime, onClick = onBreakfastClick)
                notificationTime(text = stringResource(AppStrings.lunch), time = m.lunchNotificationTime, onClick = onLunchClick)
                notificationTime(text = stringResource(AppStrings.dinner), time = m.dinnerNotificationTime, onClick = onDinnerClick)
            }
        }
    }
}

/**
 * A label is drawn only when text is non-blank, so null, "" and "   " all skip it. The time is
 * shown with LocalTime.toString, which gives 07:30 for whole minutes and 07:30:15 when seconds are
 * non-zero.
 */
@Composable
private fun notificationTime(text: String?, time: LocalTime, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (!text.isNullOrBlank()) {
            Text(
                text = text,
                color = SyrerenColors.swatchd,
                style = AppTypography.typography().h4,
                fontWeight = FontWeight.Bold,
            )
        }
        // The whole time text is the click target. Its color is set both as the button's content
        // color and directly on the Text, so both places must change together.
        TextButton(
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(
                contentColor = SyrerenColors.swatchL,
            )
        ) {
            Text(
                text = time.toString(),
                color = SyrerenColors.swatchL,
                style = AppTypography.typography().h4,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/*
 * Renders a settings card where the user picks morning and/or night timings for body-weight and
 * blood-pressure records. ItemSection places two rows in a SectionCard, separated by a divider.
 * Each row (MealNotification) shows a label and two TimingCheckbox buttons. Checked state comes
 * only from the lists in the UI state, and a tap only passes the tapped timing to the caller's
 * callback. The caller must therefore update the state before a check mark changes.
 */
package app.composables.setting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.enums.BodyRecordsTiming
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Holds no state of its own. Both rows share one layout and differ only in label, checked list and
 * callback, so a behavior change to one row belongs in MealNotification.
 */
@Composable
fun ItemSection(
    modifier: Modifier = Modifier,
    uiState: ZenleNoSettingItemSectionUiState,
    onClickBodyWeightTiming: (BodyRecordsTiming) -> Unit,
    onClickBloodPressureTiming: (BodyRecordsTiming) -> Unit,
) {

    SectionCard(
        title = stringResource(AppStrings.itemSectionTitle),
        iconId = DrawableIds.itemSectionIcon, modifier = modifier.fillMaxWidth()
    ) {

        MealNotification(
            text = stringResource(AppStrings.bodyWeightLabel),
            timings = uiState.bodyWeightCheckedTimings,
            onClick = onClickBodyWeightTiming,
        )

        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = SyrerenColors.colors.divider,
        )

        MealNotification(
            text = stringResource(AppStrings.bloodPressureLabel),
            timings = uiState.bloodPressureCheckedTimings,
            onClick = onClickBloodPressureTiming,
        )
    }
}

/**
 * The opt-in is required because FlowRow is marked experimental in Compose foundation.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MealNotification(
    text: String,
    timings: List<BodyRecordsTiming>,
    modifier: Modifier = Modifier,
    onClick: (BodyRecordsTiming) -> Unit,
) {

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().h4,
        )

        // FlowRow lets the two buttons wrap onto a second line, 8.dp below, when the bold label
        // leaves too little width. The align modifier keeps the group centered against the label.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            // isCheck is true whenever the list contains MORNING, regardless of its position or
            // any duplicates, and an empty list leaves both buttons unchecked. The click sends the
            // fixed timing, not a toggled state.
            TimingCheckbox(
                timing = BodyRecordsTiming.MORNING,
                isCheck = timings.contains(BodyRecordsTiming.MORNING),
                onClick = { onClick(BodyRecordsTiming.MORNING) },
            )
            TimingCheckbox(
                timing = BodyRecordsTiming.NIGHT,
                isCheck = timings.contains(BodyRecordsTiming.NIGHT),
                onClick = { onClick(BodyRecordsTiming.NIGHT) },
            )
        }
    }
}

@Composable
private fun TimingCheckbox(
    timing: BodyRecordsTiming,
    modifier: Modifier = Modifier,
    isCheck: Boolean = false,
    onClick: () -> Unit
) {

    // Color and icon both depend on isCheck, so they always switch together.
    val content = if (isCheck) SyrerenColors.colors.checkedContent else SyrerenColors.colors.uncheckedContent
    val icon = if (isCheck) DrawableIds.timingChecked else DrawableIds.timingUnchecked

    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = content),
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The drawable id is loaded at its original size and then drawn in a 24.dp box. The
            // placeholder paints the same drawable, so the icon shows before the async load
            // completes.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(icon)
                    .size(coil.size.Size.ORIGINAL)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                placeholder = painterResource(icon),
            )
            // Only MORNING and NIGHT get labels here, which are the two values MealNotification
            // ever passes in.
            val text = when (timing) {
                BodyRecordsTiming.MORNING -> AppStrings.timingMorning
                BodyRecordsTiming.NIGHT -> AppStrings.timingNight
                else -> 0
            }
            Text(
                text = stringResource(text),
                color = content,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h4,
            )
        }
    }
}

/*
 * Renders one entry of a meal-slot list, picking a layout from the MealSlotUiState subtype it
 * receives. TaberingListItem dispatches on the state, and each private variant builds a clickable
 * Column from the same three parts: the shared content, a timing label and a time row. Default
 * slots report their timing through onClickEatButton, while Eat, EatNoImage and NotEat slots
 * report their id through onClickItem. Only Eat and EatNoImage pass a havingAt time to EatTime;
 * the other two leave it empty.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.tabering

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import app.datetime.formatMinutes
import app.datetime.StringToDate
import app.meal.MealSlotUiState
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Exactly one private layout is chosen. The given modifier goes to that layout's outer Column, and
 * only the callback that variant needs is forwarded to it.
 */
@Composable
fun TaberingListItem(
    uiState: MealSlotUiState,
    modifier: Modifier = Modifier,
    onClickItem: (Int) -> Unit,
    onClickEatButton: (EvveVanTiming) -> Unit,
) {
    when(uiState) {
        is MealSlotUiState.Default -> {
            TaberingListItemDefault(
                defaultSlot = uiState,
                modifier = modifier,
                onClickEatButton = onClickEatButton
            )
        }
        is MealSlotUiState.Eat -> {
            TaberingListItemEat(
                eatWithImagesSlot = uiState,
                modifier = modifier,
                onClickItem = onClickItem
            )
        }
        is MealSlotUiState.EatNoImage -> {
            TaberingListItemEatNoImage(
                eatNoImageSlot = uiState,
                modifier = modifier,
                onClickItem = onClickItem
            )
        }
        is MealSlotUiState.NotEat -> {
            TaberingListItemNotEat(
                notEatSlot = uiState,
                modifier = modifier,
                onClickItem = onClickItem
            )
        }
    }
}

/**
 * A tap anywhere in this column calls onClickEatButton with the slot's timing, not an id, so the
 * caller learns which meal time was picked.
 */
@Composable
private fun TaberingListItemDefault(
    defaultSlot: MealSlotUiState.Default,
    modifier: Modifier = Modifier,
    onClickEatButton: (EvveVanTiming) -> Unit
) {
    // The interaction source is remembered so it survives recomposition, and the ripple takes the
    // theme's ripple color. The other three layouts repeat this same setup.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = SyrerenColors.rippleColor),
                onClick = {
                    onClickEatButton(
                        defaultSlot.timing,
                    )
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TaberingListItemContent(defaultSlot)
        TimingLabel(
            timing = defaultSlot.timing
        )
        // No text is passed here, so the time row stays blank but still takes its full height.
        EatTime(modifier = Modifier.padding(top = 2.dp))
    }
}

/**
 * A tap reports the slot's id through onClickItem, and the time row shows the slot's havingAt
 * value.
 */
@Composable
private fun TaberingListItemEat(
    eatWithImagesSlot: MealSlotUiState.Eat,
    modifier: Modifier = Modifier,
    onClickItem: (Int) -> Unit
) {
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(color = SyrerenColors.rippleColor),
                onClick = { onClickItem(eatWithImagesSlot.id) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TaberingListItemContent(eatWithImagesSlot)
        TimingLabel(
            timing = eatWithImagesSlot.timing
        )
        // If havingAt is blank, EatTime draws no text but still keeps the row's height.
        EatTime(modifier = Modifier.padding(top = 2.dp), text = eatWithImagesSlot.havingAt)
    }
}

/**
 * This has the same structure as TaberingListItemEat and differs only in the state subtype it
 * accepts.
 */
@Composable
private fun TaberingListItemEatNoImage(
    eatNoImageSlot: MealSlotUiState.EatNoImage,
    modifier: Modifier = Modifier,
    onClickItem: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = rememberRipple(color = SyrerenColors.rippleColor),
                onClick = { onClickItem(eatNoImageSlot.id) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TaberingListItemContent(eatNoImageSlot)
        TimingLabel(
            timing = eatNoImageSlot.timing
        )
        EatTime(modifier = Modifier.padding(top = 2.dp), text = eatNoImageSlot.havingAt)
    }
}

/**
 * A tap still reports the id, but no time is shown because nothing is passed to EatTime.
 */
@Composable
private fun TaberingListItemNotEat(
    notEatSlot: MealSlotUiState.NotEat,
    modifier: Modifier = Modifier,
    onClickItem: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = rememberRipple(color = SyrerenColors.rippleColor),
                onClick = { onClickItem(notEatSlot.id) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TaberingListItemContent(notEatSlot)
        TimingLabel(
            timing = notEatSlot.timing
        )
        EatTime(modifier = Modifier.padding(top = 2.dp))
    }
}

/**
 * The label comes from the timing's listLabelStringResId, resolved with stringResource, so it
 * follows the current locale's resources.
 */
@Composable
private fun TimingLabel(
    modifier: Modifier = Modifier,
    timing: EvveVanTiming
) {
    Text(
        text = stringResource(id = timing.listLabelStringResId),
        modifier = modifier,
        color = SyrerenColors.textPrimary,
        style = AppTypography.typography().subtitle1
    )
}

/**
 * The height is 1.5 times the numeric h5 font size, read as dp. For example, an h5 size of 24.sp
 * gives 1.5 × 24.dp = 36.dp. Because only .value is used, font scaling does not change this
 * height.
 */
@Composable
private fun EatTime(modifier: Modifier = Modifier, text: String? = null) {
    // The height is reserved even when no time is shown, so all items line up.
    Column(
        modifier = modifier.height(1.5 * AppTypography.typography().h5.fontSize.value.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isNullOrBlank also smart-casts text to non-null for the call below. Null, empty and
        // whitespace-only strings all render nothing.
        if (!text.isNullOrBlank()) {
            // The string goes through StringToDate and then formatMinutes before display. The
            // merge keeps every h5 attribute except the weight, which the Normal weight overrides,
            // and the color is drawn at 70% alpha.
            Text(
                text = text.StringToDate().formatMinutes(),
                color = SyrerenColors.textPrimary.copy(alpha = 0.7f),
                style = AppTypography.typography().h5.merge(
                    TextStyle(fontWeight = FontWeight.Normal)
                )
            )
        }
    }
}
